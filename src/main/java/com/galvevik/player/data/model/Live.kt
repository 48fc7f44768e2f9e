/*
 * Gson model of the live object; missing keys stay null.
 */
package com.galvevik.player.data.model

import com.google.gson.annotations.SerializedName

data class Live(
    @SerializedName("is_live")
    val isLive: Boolean?,

    @SerializedName("streamer_name")
    val streamerName: String?
)
