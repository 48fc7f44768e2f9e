/*
 * Gson model for the song nested in CurrentSong; text is kept apart from artist and title, and any
 * field may be null.
 */
package com.galvevik.player.data.model

import com.google.gson.annotations.SerializedName

data class Song(
    @SerializedName("id")
    val id: String?,

    @SerializedName("text")
    val text: String?,

    @SerializedName("artist")
    val artist: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("album")
    val album: String?,

    @SerializedName("art")
    val art: String?
)
