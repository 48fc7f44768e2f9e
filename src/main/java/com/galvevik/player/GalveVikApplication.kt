/*
 * Application subclass whose onCreate only calls the superclass, adding no startup work.
 */
package com.galvevik.player

import android.app.Application

class GalveVikApplication : Application() {

    override fun onCreate() {
        super.onCreate()
    }
}
