/*
 * Drives MainActivity under Robolectric through channel buttons, play/pause, player errors,
 * now-playing polling, the volume slider, the logo tap and teardown. The shadow's create listener
 * records each MediaPlayer made, so players.last() is the newest and earlier ones can be checked
 * for release. A channel whose apiUrl points at a MockWebServer lets a test script the replies.
 * The main looper is paused, so each step is followed by idle(), advance() or waitFor() to run
 * posted work and the replies that come back from other threads.
 */
package com.galvevik.player.ui

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.galvevik.player.R
import com.galvevik.player.data.model.RadioChannel
import com.galvevik.player.data.repository.RadioRepository
import com.google.android.material.button.MaterialButton
import java.net.ServerSocket
import java.time.Duration
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.ShadowMediaPlayer.State

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val channels = RadioRepository.getRadioChannels()
    private val players = mutableListOf<MediaPlayer>()
    private val server = MockWebServer()
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private lateinit var viewModel: MainViewModel

    @Before
    fun setUp() {
        // Each data source counts as 60 s long with no preparation delay, so prepareAsync
        // completes on the next idle.
        ShadowMediaPlayer.setMediaInfoProvider { MediaInfo(60_000, 0) }
        // Registered before the activity is built so that the player started for the first channel
        // at startup is captured too.
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        viewModel = ViewModelProvider(activity)[MainViewModel::class.java]
        // Runs the posted prepare callback, so the first channel is already STARTED when a test
        // body begins.
        idle()
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun startShowsOneButtonPerChannelAndPlaysTheFirst() {
        // Buttons follow the repository's list, so the names must match position for position.
        assertEquals(channels.map { it.name }, buttons().map { it.text.toString() })
        assertHighlighted(0)
        assertEquals(channels[0].name, text(R.id.tvStationName))
        assertPlaying(channels[0])
        assertNowPlayingFetched()
    }

    @Test
    fun tappingAChannelPlaysItNamesItAndMovesTheHighlight() {
        buttons()[2].performClick()
        idle()

        assertEquals(channels[2].name, text(R.id.tvStationName))
        assertHighlighted(2)
        assertPlaying(channels[2])
        // Switching releases the previous player, and the second-to-last player created belongs to
        // the first channel.
        assertEquals(State.END, shadowOf(players[players.size - 2]).state)
    }

    @Test
    fun playPauseStopsAndRestartsPlayingAndPolling() {
        // A dispatcher answers every request, so repeated polls never stall on an empty queue.
        answerEveryPoll()
        viewModel.selectChannel(serverChannel())
        // One request shows that polling began for the server-backed channel.
        waitFor { server.requestCount == 1 }
        assertIcon(R.drawable.ic_pause)

        view<View>(R.id.btnPlayPause).performClick()
        idle()
        assertFalse(viewModel.isPlaying.value)
        assertEquals(State.PAUSED, shadowOf(players.last()).state)
        assertIcon(R.drawable.ic_play)
        // Pausing also stops polling, so thirty seconds of looper time pass with no new request.
        assertNoRequestAfter(Duration.ofSeconds(30))

        view<View>(R.id.btnPlayPause).performClick()
        idle()
        assertTrue(viewModel.isPlaying.value)
        assertEquals(State.STARTED, shadowOf(players.last()).state)
        assertIcon(R.drawable.ic_pause)
        // A poll follows the resume within five seconds of real time.
        assertNotNull(server.takeRequest(5, TimeUnit.SECONDS))
    }

    @Test
    fun aPlayerErrorStopsPlayingAndPlayPausePlaysTheChannelAnew() {
        val failed = players.last()
        // Fails the running player, and RadioPlayer's error listener clears isPlaying.
        shadowOf(failed).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
        idle()
        assertFalse(viewModel.isPlaying.value)
        assertIcon(R.drawable.ic_play)

        view<View>(R.id.btnPlayPause).performClick()
        idle()
        // Play/pause with no prepared player plays the channel anew, which releases the failed
        // player first.
        assertEquals(State.END, shadowOf(failed).state)
        assertPlaying(channels[0])
    }

    @Test
    fun nowPlayingShowsTheSongTitleOrAPlaceholderAndReportsFailures() {
        // This text shows before any title has been fetched.
        assertEquals("Radyo seÃ§in", text(R.id.tvSongTitle))
        // Three replies, one per poll in order: a title, an empty title, then a server error.
        server.enqueue(MockResponse().setBody(nowPlayingJson("Harbour Lights")))
        server.enqueue(MockResponse().setBody(nowPlayingJson("")))
        server.enqueue(MockResponse().setResponseCode(500))

        viewModel.selectChannel(serverChannel())
        // isLoading is raised at once, before the reply has been handled on the main looper.
        assertTrue(viewModel.isLoading.value)
        waitFor { text(R.id.tvSongTitle) == "Harbour Lights" }
        assertFalse(viewModel.isLoading.value)
        assertNull(viewModel.errorMessage.value)

        // Ten seconds of looper time bring the next poll, which takes the next queued reply.
        advance(Duration.ofSeconds(10))
        // An empty title shows fallback text rather than a blank line.
        waitFor { text(R.id.tvSongTitle) == "MÃ¼zik Ã§alÄ±yor..." }

        advance(Duration.ofSeconds(10))
        // The HTTP 500 reply sets the metadata error, not the connection one.
        waitFor { viewModel.errorMessage.value == "Erreur lors de la récupération des métadonnées" }

        // Binding port 0 and closing the socket gives a port that nothing listens on, so the
        // request cannot connect.
        val closedPort = ServerSocket(0).use { it.localPort }
        viewModel.selectChannel(serverChannel().copy(apiUrl = "http://127.0.0.1:$closedPort/"))
        // A refused connection gives the connection-error prefix instead.
        waitFor { viewModel.errorMessage.value?.startsWith("Erreur de connexion: ") == true }
    }

    @Test
    fun draggingTheVolumeSliderSetsTheMusicVolume() {
        val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val slider = view<SeekBar>(R.id.volumeSlider)
        // The slider's range is the music stream's own maximum, so progress maps one to one onto
        // volume steps.
        assertEquals(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), slider.max)
        val before = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

        // A change made in code leaves the volume alone, because the listener acts only on
        // fromUser changes.
        slider.progress = slider.max
        assertEquals(before, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))

        // Calls the listener as a user drag would, with fromUser true.
        shadowOf(slider).onSeekBarChangeListener.onProgressChanged(slider, 7, true)
        assertEquals(7, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
        // The percentage is progress*100/max with integer division; with a max of 15, for example,
        // 7 shows 46%.
        assertEquals("${700 / slider.max}%", text(R.id.tvVolumePercent))
    }

    @Test
    fun tappingTheLogoShowsTheStickerAndPlaysTheChickenUntilItFliesAway() {
        val sticker = view<ImageView>(R.id.ivShockSticker)
        view<View>(R.id.ivMainLogo).performClick()
        // Each logo tap creates a new chicken player, and the first must be released once the
        // second starts.
        val firstChicken = players.last()
        view<View>(R.id.ivMainLogo).performClick()
        val chicken = players.last()

        assertEquals(View.VISIBLE, sticker.visibility)
        assertEquals(State.END, shadowOf(firstChicken).state)
        // The chicken sound comes from a raw resource, not a URI.
        assertEquals(R.raw.chicken, shadowOf(chicken).sourceResId)
        assertEquals(State.STARTED, shadowOf(chicken).state)

        // After five seconds of looper time the sticker is hidden and each property is back at its
        // rest value for the next tap.
        advance(Duration.ofSeconds(5))
        assertEquals(View.GONE, sticker.visibility)
        assertEquals(0f, sticker.rotation)
        assertEquals(0f, sticker.translationX)
        assertEquals(0f, sticker.translationY)
        assertEquals(1f, sticker.scaleX)
        assertEquals(1f, sticker.scaleY)
        assertEquals(1f, sticker.alpha)
    }

    @Test
    fun leavingTheScreenReleasesThePlayersAndStopsPolling() {
        answerEveryPoll()
        viewModel.selectChannel(serverChannel())
        waitFor { server.requestCount == 1 }
        // Adds a chicken player, so teardown must release both the stream player and the sound
        // player.
        view<View>(R.id.ivMainLogo).performClick()

        // Runs the lifecycle through to destroy, after which every recorded player must be in END.
        controller.pause().stop().destroy()

        players.forEach { assertEquals(State.END, shadowOf(it).state) }
        assertFalse(viewModel.isPlaying.value)
        assertNoRequestAfter(Duration.ofSeconds(30))
    }

    private fun buttons(): List<MaterialButton> {
        val container = view<LinearLayout>(R.id.channelButtonsContainer)
        // Each child of the container is cast to MaterialButton, so any other view would fail the
        // test here.
        return (0 until container.childCount).map { container.getChildAt(it) as MaterialButton }
    }

    private fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    private fun text(id: Int) = view<TextView>(id).text.toString()

    /**
     * Exactly one button carries the accent tint and every other must be white.
     */
    private fun assertHighlighted(selected: Int) {
        buttons().forEachIndexed { index, button ->
            val color = if (index == selected) activity.getColor(R.color.radio_accent)
            else activity.getColor(android.R.color.white)
            assertEquals("button $index", color, button.backgroundTintList!!.defaultColor)
        }
    }

    private fun assertPlaying(channel: RadioChannel) {
        val player = shadowOf(players.last())
        // The newest player must stream this channel's URL and be STARTED.
        assertEquals(channel.streamUrl, player.sourceUri.toString())
        assertEquals(State.STARTED, player.state)
        assertEquals(channel, viewModel.currentChannel.value)
        assertTrue(viewModel.isPlaying.value)
        assertIcon(R.drawable.ic_pause)
    }

    private fun assertIcon(drawable: Int) {
        val button = view<ImageView>(R.id.btnPlayPause)
        // Compares the resource id that the shadow drawable was created from, not its pixels.
        assertEquals(drawable, shadowOf(button.drawable).createdFromResId)
    }

    /** The station has no address here, so the first fetch fails at once. */
    private fun assertNowPlayingFetched() {
        waitFor { viewModel.errorMessage.value != null }
        assertTrue(viewModel.errorMessage.value!!.startsWith("Erreur de connexion: "))
    }

    /**
     * The repository's second channel with its apiUrl on the mock server, and its streamUrl left
     * as it is.
     */
    private fun serverChannel() = channels[1].copy(apiUrl = server.url("/api/nowplaying/rock").toString())

    private fun nowPlayingJson(title: String) =
        """{"station":{"name":"Rock","shortcode":"rock"},
           "now_playing":{"song":{"artist":"The Quays","title":"$title"},"elapsed":5,"remaining":55,"duration":60},
           "live":{"is_live":false}}"""

    private fun answerEveryPoll() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(nowPlayingJson("Gravel"))
        }
    }

    private fun assertNoRequestAfter(time: Duration) {
        // Drains requests already received so that only those after the advance count.
        while (server.takeRequest(100, TimeUnit.MILLISECONDS) != null) continue
        advance(time)
        // Allows one second of real time for any late request to arrive.
        assertNull(server.takeRequest(1, TimeUnit.SECONDS))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Moves the paused looper's clock forward and runs each timer due within that time.
     */
    private fun advance(time: Duration) = shadowOf(Looper.getMainLooper()).idleFor(time)

    /** Replies come back on OkHttp's threads and resume on the paused main looper. */
    private fun waitFor(condition: () -> Boolean) {
        // Ten seconds of real time before the wait fails.
        val end = System.currentTimeMillis() + 10_000
        idle()
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
            idle()
        }
    }
}
