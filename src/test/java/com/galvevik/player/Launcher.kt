package com.galvevik.player

import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.galvevik.player.ui.MainActivity
import com.galvevik.player.ui.MainViewModel
import com.google.android.material.button.MaterialButton
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo

/**
 * Starts the app as its users do and prints what the main screen shows. It does the host's part and
 * no more: the device's audio (MediaPlayer's media, a stream of no set length) and the main looper.
 * Outside the default test run; the README's start command runs it (mvn test -Dtest=Launcher).
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {

    @Test
    fun start() {
        ShadowMediaPlayer.setMediaInfoProvider { MediaInfo(-1, 0) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[MainViewModel::class.java]

        val end = System.currentTimeMillis() + 30_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        } while (viewModel.nowPlaying.value == null && viewModel.errorMessage.value == null &&
            System.currentTimeMillis() < end)

        val container = activity.findViewById<LinearLayout>(R.id.channelButtonsContainer)!!
        val accent = activity.getColor(R.color.radio_accent)
        val channels = (0 until container.childCount).map { container.getChildAt(it) as MaterialButton }
            .joinToString(" ") { if (it.backgroundTintList?.defaultColor == accent) "[${it.text}]" else "${it.text}" }
        fun text(id: Int) = activity.findViewById<TextView>(id)!!.text
        println("Station:  ${text(R.id.tvStationName)}")
        println("Channels: $channels")
        println("Song:     ${text(R.id.tvSongTitle)}")
        println("Button:   ${if (viewModel.isPlaying.value) "pause (playing)" else "play (paused)"}")
        println("Volume:   ${text(R.id.tvVolumePercent)}")
        viewModel.errorMessage.value?.let { println("Error:    $it") }
    }
}
