package com.galvevik.player.data.repository

import com.galvevik.player.data.model.RadioChannel

/**
 * The station's channels, in the order the channel buttons show them. Each streams from and
 * reports what it plays on AzuraCast's paths for its shortcode.
 */
object RadioRepository {

    private const val STATION_URL = "https://stream.station.example"

    fun getRadioChannels(): List<RadioChannel> = listOf(
        "galvevik" to "GalveVik",
        "rock" to "Rock",
        "metal" to "Metal",
        "jazz" to "Jazz",
        "electro" to "Electro",
        "ebm_industrial" to "EBM / Industrial",
        "francophonie" to "Francophonie",
        "kr" to "KR"
    ).map { (id, name) ->
        RadioChannel(
            id = id,
            name = name,
            streamUrl = "$STATION_URL/listen/$id/radio.mp3",
            apiUrl = "$STATION_URL/api/nowplaying/$id"
        )
    }
}
