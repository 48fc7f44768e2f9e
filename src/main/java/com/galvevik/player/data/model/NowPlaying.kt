/*
 * Top-level Gson model returned by getNowPlaying, holding the station, current song and live
 * sections.
 */
package com.galvevik.player.data.model

import com.google.gson.annotations.SerializedName

data class NowPlaying(
    @SerializedName("station")
    val station: Station?,

    @SerializedName("now_playing")
    val nowPlaying: CurrentSong?,

    @SerializedName("live")
    val live: Live?
)
