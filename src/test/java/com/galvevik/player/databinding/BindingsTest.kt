/*
 * Checks the generated view bindings against their layouts: inflating each binding yields views
 * carrying the layout's ids. Binding a view that lacks a required child throws a
 * NullPointerException whose message names the missing id.
 */
package com.galvevik.player.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.galvevik.player.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    /**
     * Layouts are inflated under the app's theme so that the theme attributes they use resolve.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_GalveVik)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun eachBindingInflatesItsLayout() {
        val main = ActivityMainBinding.inflate(inflater)
        assertEquals(R.id.channelButtonsContainer, main.channelButtonsContainer.id)
        // rootView equals root only if the slider sits inside the inflated hierarchy rather than
        // apart from it.
        assertEquals(main.root, main.volumeSlider.rootView)
        assertEquals(R.id.rvChannels, DialogChannelSelectorBinding.inflate(inflater).rvChannels.id)
        assertEquals(R.id.tvChannelName, ItemChannelBinding.inflate(inflater).tvChannelName.id)
        assertEquals(R.id.ivChannelIcon, ItemChannelCarouselBinding.inflate(inflater).ivChannelIcon.id)
    }

    @Test
    fun aLayoutWithoutABoundViewNamesIt() {
        val error = assertThrows(NullPointerException::class.java) {
            // A bare LinearLayout has no child with that id, so bind() fails its lookup.
            ItemChannelCarouselBinding.bind(LinearLayout(context))
        }
        assertEquals("Missing required view with ID: com.galvevik.player:id/ivChannelIcon", error.message)
    }
}
