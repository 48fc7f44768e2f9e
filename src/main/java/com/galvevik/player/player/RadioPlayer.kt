/*
 * Streams one channel at a time through a single MediaPlayer and publishes whether it plays and
 * which channel is current as StateFlows. play() releases the old player first, then prepares the
 * new one asynchronously, and only the prepared callback starts playback and raises isPlaying.
 * pause() and resume() touch the player only when isPrepared, and resume() falls back to play()
 * for the current channel after an error or a release.
 */
package com.galvevik.player.player

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import com.galvevik.player.data.model.RadioChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Plays one channel's stream at a time on the framework's MediaPlayer. isPlaying turns true only
 * once the stream is prepared and started.
 */
class RadioPlayer(private val context: Context) {

    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set only by the prepared callback, and it guards pause() and start() so they reach only a
     * prepared player.
     */
    private var isPrepared = false

    private val _isPlaying = MutableStateFlow(false)
    val isPlaying: StateFlow<Boolean> = _isPlaying.asStateFlow()

    private val _currentChannel = MutableStateFlow<RadioChannel?>(null)
    val currentChannel: StateFlow<RadioChannel?> = _currentChannel.asStateFlow()

    fun play(channel: RadioChannel) {
        release()
        _currentChannel.value = channel
        mediaPlayer = MediaPlayer().apply {
            setOnPreparedListener { player ->
                isPrepared = true
                player.start()
                _isPlaying.value = true
            }
            setOnErrorListener { _, _, _ ->
                isPrepared = false
                _isPlaying.value = false
                // Handled: the player is not to call its completion listener as well.
                true
            }
            setDataSource(context, Uri.parse(channel.streamUrl))
            prepareAsync()
        }
    }

    fun pause() {
        if (isPrepared) mediaPlayer?.pause()
        _isPlaying.value = false
    }

    fun resume() {
        val player = mediaPlayer
        if (player != null && isPrepared) {
            player.start()
            _isPlaying.value = true
        } else {
            // No prepared player, as after an error or release(), so the channel plays anew;
            // release() keeps currentChannel, so this still works after it.
            currentChannel.value?.let { play(it) }
        }
    }

    fun release() {
        mediaPlayer?.release()
        mediaPlayer = null
        isPrepared = false
        _isPlaying.value = false
    }
}
