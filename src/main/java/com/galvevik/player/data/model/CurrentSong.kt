/*
 * Gson model of the now_playing object; every field is nullable, so absent keys read as null.
 */
package com.galvevik.player.data.model

import com.google.gson.annotations.SerializedName

data class CurrentSong(
    @SerializedName("song")
    val song: Song?,

    @SerializedName("elapsed")
    val elapsed: Int?,

    @SerializedName("remaining")
    val remaining: Int?,

    @SerializedName("duration")
    val duration: Int?
)
