/*
 * Builds a radio player screen that creates one button per channel from the repository list, sends
 * channel, play/pause and volume actions to the view model and mirrors its play state, current
 * channel and song title back into the views. setupCarousel runs before observeViewModel, so the
 * first channel is chosen by a simulated click before any flow is collected. Volume goes straight
 * to the system music stream rather than through the view model. Tapping the logo plays a sound
 * and runs a timed sticker animation, and the held media player is released on the next tap or in
 * onDestroy.
 */
package com.galvevik.player.ui

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.content.res.ColorStateList
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.android.material.button.MaterialButton
import com.galvevik.player.R
import com.galvevik.player.data.repository.RadioRepository
import com.galvevik.player.databinding.ActivityMainBinding

import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {
    
    private lateinit var binding: ActivityMainBinding
    private lateinit var viewModel: MainViewModel
    private lateinit var audioManager: AudioManager
    
    /**
     * Kept so a repeat logo tap and onDestroy can release the previous sound before or after it
     * finishes.
     */
    private var chickenPlayer: MediaPlayer? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        viewModel = ViewModelProvider(this)[MainViewModel::class.java]
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        
        setupCarousel()
        setupUI()
        observeViewModel()
    }
    
    private fun setupCarousel() {
        val channels = RadioRepository.getRadioChannels()
        
        // Buttons are created in list order, so the container's child index matches the channel's
        // position in the repository list.
        channels.forEachIndexed { index, channel ->
            val button = MaterialButton(this, null, com.google.android.material.R.attr.materialButtonStyle).apply {
                text = channel.name
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Margin, padding, corner and stroke values here are raw pixels, not dp, so
                    // their visual size varies with screen density.
                    marginEnd = 12
                }
                backgroundTintList = ColorStateList.valueOf(getColor(android.R.color.white))
                setTextColor(getColor(android.R.color.black))
                strokeColor = ColorStateList.valueOf(getColor(android.R.color.black))
                strokeWidth = 2
                cornerRadius = 24
                isAllCaps = false
                setPadding(32, 16, 32, 16)
                elevation = 0f
                stateListAnimator = null
                
                setOnClickListener {
                    viewModel.selectChannel(channel)
                    binding.tvStationName.text = channel.name
                    updateChannelButtonsState(this)
                }
            }
            
            // The button must be in the container before the click below, so that
            // updateChannelButtonsState finds it and restyles it; buttons added later start with
            // the unselected style.
            binding.channelButtonsContainer.addView(button)
            
            // Select first channel
            if (index == 0) {
                // Goes through the same listener as a user tap, so the view model, station label
                // and highlight are all set for the first channel.
                button.performClick()
            }
        }
    }
    
    private fun updateChannelButtonsState(selectedButton: MaterialButton) {
        for (i in 0 until binding.channelButtonsContainer.childCount) {
            // Casts every child, so the container must hold only MaterialButtons or this throws
            // ClassCastException.
            val button = binding.channelButtonsContainer.getChildAt(i) as MaterialButton
            button.backgroundTintList = ColorStateList.valueOf(getColor(android.R.color.white))
            button.setTextColor(getColor(android.R.color.black))
            button.strokeColor = ColorStateList.valueOf(getColor(android.R.color.black))
        }
        
        // Resets every button to the plain style first, then highlights only the tapped one, so
        // exactly one button shows as selected.
        selectedButton.backgroundTintList = ColorStateList.valueOf(getColor(R.color.radio_accent))
        selectedButton.setTextColor(getColor(android.R.color.white))
        selectedButton.strokeColor = ColorStateList.valueOf(getColor(R.color.radio_accent))
    }
    
    private fun setupUI() {
        binding.btnPlayPause.setOnClickListener {
            viewModel.togglePlayPause()
        }
        
        // Easter egg - tap logo
        binding.ivMainLogo.setOnClickListener {
            triggerChickenEasterEgg()
        }
        
        // Marquee scrolling of a TextView only runs while the view is selected.
        binding.tvSongTitle.isSelected = true
        
        setupVolumeControl()
    }
    
    private fun triggerChickenEasterEgg() {
        chickenPlayer?.release()
        // MediaPlayer.create returns null if the sound cannot be prepared; the safe call then
        // skips start and leaves chickenPlayer null.
        chickenPlayer = MediaPlayer.create(this, R.raw.chicken)?.apply { start() }
        
        // Show shock sticker with fade-in and scale-up animation
        binding.ivShockSticker.visibility = View.VISIBLE
        // Starting from zero alpha and half scale gives the fade-in and grow effect of the 300 ms
        // animation.
        binding.ivShockSticker.alpha = 0f
        binding.ivShockSticker.scaleX = 0.5f
        binding.ivShockSticker.scaleY = 0.5f
        binding.ivShockSticker.animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(300)
            .start()
        
        // After 3 seconds, move sticker to the logo
        Handler(Looper.getMainLooper()).postDelayed({
            // Get sticker and logo positions
            val logoLocation = IntArray(2)
            // Positions are read only when the delayed block runs, after layout and the first
            // animation, using centre points so the sticker's centre is moved onto the logo's
            // centre.
            binding.ivMainLogo.getLocationOnScreen(logoLocation)
            val logoX = logoLocation[0] + binding.ivMainLogo.width / 2f
            val logoY = logoLocation[1] + binding.ivMainLogo.height / 2f
            
            val stickerLocation = IntArray(2)
            binding.ivShockSticker.getLocationOnScreen(stickerLocation)
            val stickerX = stickerLocation[0] + binding.ivShockSticker.width / 2f
            val stickerY = stickerLocation[1] + binding.ivShockSticker.height / 2f
            
            // With translation at zero, a sticker centre at (540, 1200) and a logo centre at (540,
            // 300) give deltaX 0 and deltaY -900, moving the sticker straight up.
            val deltaX = logoX - stickerX
            val deltaY = logoY - stickerY
            
            // Animate sticker moving into logo
            binding.ivShockSticker.animate()
                .rotation(720f)
                .translationX(deltaX)
                .translationY(deltaY)
                .scaleX(0.1f)
                .scaleY(0.1f)
                .alpha(0.5f)
                .setDuration(800)
                .withEndAction {
                    // The start of the next run sets only alpha and scale, so rotation and
                    // translation must be cleared here or a second run would begin offset and
                    // rotated.
                    binding.ivShockSticker.visibility = View.GONE
                    // Reset for next time
                    binding.ivShockSticker.rotation = 0f
                    binding.ivShockSticker.translationX = 0f
                    binding.ivShockSticker.translationY = 0f
                    binding.ivShockSticker.scaleX = 1f
                    binding.ivShockSticker.scaleY = 1f
                    binding.ivShockSticker.alpha = 1f
                }
                .start()
        }, 3000)
    }
    
    private fun setupVolumeControl() {
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        
        // The slider range is taken directly from the stream's step count, so one slider step
        // equals one system volume step.
        binding.volumeSlider.max = maxVolume
        binding.volumeSlider.progress = currentVolume
        updateVolumePercent(currentVolume, maxVolume)
        
        binding.volumeSlider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Ignores changes not made by the user, such as the progress set above, so they
                // are not written back to the stream; flag 0 shows no system volume UI.
                if (fromUser) {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
                    updateVolumePercent(progress, maxVolume)
                }
            }
            
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }
    
    private fun updateVolumePercent(current: Int, max: Int) {
        // Integer division truncates: current 7 of max 15 gives 700 / 15 = 46 percent.
        val percent = (current * 100) / max
        binding.tvVolumePercent.text = "$percent%"
    }
    
    private fun observeViewModel() {
        // collect never returns while the flow is active, so each flow needs its own coroutine;
        // they are cancelled with the activity's lifecycle.
        lifecycleScope.launch {
            viewModel.isPlaying.collect { isPlaying ->
                updatePlayPauseButton(isPlaying)
            }
        }
        
        lifecycleScope.launch {
            viewModel.currentChannel.collect { channel ->
                channel?.let {
                    binding.tvStationName.text = it.name
                }
            }
        }
        
        lifecycleScope.launch {
            // An empty song title shows the first fallback text; a null at any step of the chain
            // shows the second.
            viewModel.nowPlaying.collect { nowPlaying ->
                binding.tvSongTitle.text = nowPlaying?.nowPlaying?.song?.title?.ifEmpty { "MÃ¼zik Ã§alÄ±yor..." } ?: "Radyo seÃ§in"
            }
        }
    }
    
    private fun updatePlayPauseButton(isPlaying: Boolean) {
        binding.btnPlayPause.setImageResource(
            if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play
        )
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Also releases a sound still playing when the activity is destroyed.
        chickenPlayer?.release()
        chickenPlayer = null
        viewModel.release()
    }
}
