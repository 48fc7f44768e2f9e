/*
 * Plain channel description not parsed by Gson; the optional fields default to empty strings or 0.
 */
package com.galvevik.player.data.model

data class RadioChannel(
    val id: String,
    val name: String,
    val streamUrl: String,
    val apiUrl: String,
    val description: String = "",
    val logoUrl: String = "",
    val logoResId: Int = 0
)
