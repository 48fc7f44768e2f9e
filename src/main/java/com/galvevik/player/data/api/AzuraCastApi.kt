/*
 * Retrofit service that fetches a NowPlaying document from a full URL given on each call.
 */
package com.galvevik.player.data.api

import com.galvevik.player.data.model.NowPlaying
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface AzuraCastApi {

    @GET
    suspend fun getNowPlaying(@Url url: String): Response<NowPlaying>
}
