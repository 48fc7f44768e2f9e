/*
 * Keeps radio playback and the station's now-playing data in step for the UI. Playback state comes
 * straight from RadioPlayer. Track metadata comes from one polling coroutine that fetches every
 * ten seconds and writes into state flows. Creating the view model plays the repository's first
 * channel and starts polling. Pausing stops the poll, while resuming or selecting a channel
 * restarts it for that channel.
 */
package com.galvevik.player.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.galvevik.player.data.api.AzuraCastApi
import com.galvevik.player.data.api.RetrofitClient
import com.galvevik.player.data.model.NowPlaying
import com.galvevik.player.data.model.RadioChannel
import com.galvevik.player.data.repository.RadioRepository
import com.galvevik.player.player.RadioPlayer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MainViewModel(application: Application) : AndroidViewModel(application) {
    
    private val radioPlayer = RadioPlayer(application)
    private val api: AzuraCastApi = RetrofitClient.azuraCastApi
    
    /**
     * Holds the single active poll loop. Each start cancels the previous job before assigning a
     * new one, so at most one loop is tracked.
     */
    private var metadataUpdateJob: Job? = null
    
    val isPlaying: StateFlow<Boolean> = radioPlayer.isPlaying
    val currentChannel: StateFlow<RadioChannel?> = radioPlayer.currentChannel
    
    private val _nowPlaying = MutableStateFlow<NowPlaying?>(null)
    val nowPlaying: StateFlow<NowPlaying?> = _nowPlaying.asStateFlow()
    
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()
    
    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()
    
    init {
        loadDefaultChannel()
    }
    
    /**
     * With an empty channel list nothing plays and no polling starts, leaving currentChannel null.
     */
    private fun loadDefaultChannel() {
        val channels = RadioRepository.getRadioChannels()
        if (channels.isNotEmpty()) {
            val defaultChannel = channels[0]
            radioPlayer.play(defaultChannel)
            startMetadataUpdates(defaultChannel)
        }
    }
    
    /**
     * When nothing is playing and no channel was ever set, this falls back to the first repository
     * channel.
     */
    fun togglePlayPause() {
        if (isPlaying.value) {
            radioPlayer.pause()
            stopMetadataUpdates()
        } else {
            val channel = currentChannel.value
            if (channel != null) {
                radioPlayer.resume()
                startMetadataUpdates(channel)
            } else {
                loadDefaultChannel()
            }
        }
    }
    
    private fun startMetadataUpdates(channel: RadioChannel) {
        // Cancelling first keeps an old channel's loop from overwriting _nowPlaying after a
        // switch.
        stopMetadataUpdates()
        
        // Poll the now-playing metadata every 10 seconds
        metadataUpdateJob = viewModelScope.launch {
            // The fetch runs before the delay, so data arrives immediately. Cancelling the job
            // ends the loop during the delay or at the isActive check.
            while (isActive) {
                fetchNowPlaying(channel)
                delay(10000L)
            }
        }
    }
    
    private fun stopMetadataUpdates() {
        metadataUpdateJob?.cancel()
        metadataUpdateJob = null
    }
    
    private suspend fun fetchNowPlaying(channel: RadioChannel) {
        try {
            _isLoading.value = true
            // The previous error is cleared on every attempt, so a message lasts only until the
            // next poll.
            _errorMessage.value = null
            
            val response = api.getNowPlaying(channel.apiUrl)
            if (response.isSuccessful) {
                _nowPlaying.value = response.body()
            } else {
                _errorMessage.value = "Erreur lors de la récupération des métadonnées"
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            _errorMessage.value = "Erreur de connexion: ${e.message}"
        } finally {
            _isLoading.value = false
        }
    }
    
    fun selectChannel(channel: RadioChannel) {
        radioPlayer.play(channel)
        startMetadataUpdates(channel)
    }
    
    /**
     * This also runs from onCleared, and the null-aware cancel lets the poll stop run again
     * without a job.
     */
    fun release() {
        stopMetadataUpdates()
        radioPlayer.release()
    }
    
    override fun onCleared() {
        super.onCleared()
        release()
    }
}
