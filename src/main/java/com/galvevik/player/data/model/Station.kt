/*
 * Gson model of the station object inside NowPlaying, mapping listen_url to listenUrl; every field
 * is nullable.
 */
package com.galvevik.player.data.model

import com.google.gson.annotations.SerializedName

data class Station(
    @SerializedName("name")
    val name: String?,

    @SerializedName("shortcode")
    val shortcode: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("listen_url")
    val listenUrl: String?
)
