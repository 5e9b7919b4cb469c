package com.dalvoza.chicTrip

import android.view.View
import com.dalvoza.chicTrip.backend.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The start: ChicTripApp (from the manifest) and MainActivity against the backend stand-in.
 */
@RunWith(AppTestRunner::class)
@Config(application = ChicTripApp::class)
class StartTest {

    @Before fun startBackend() { BackendStandIn.start() }
    @After fun stopBackend() { BackendStandIn.stop() }

    /**
     * S1 + S2: the guest's start loads config, ends the splash on the tabs, and the five bottom items open the five
     * pages of MainPageAdapter.
     */
    @Test
    fun launchShowsTheTabsAndTheBottomItemsSwitchThem() {
        val activity = launchApp()
        assertTrue(activity.isInterestChecked)
        assertEquals(View.VISIBLE, activity.binding.contentView.visibility)
        assertEquals(View.GONE, activity.binding.lottieView.visibility)
        val menu = activity.binding.bottomNav.menu
        assertEquals(5, menu.size())
        for (i in 0 until 5) {
            activity.binding.bottomNav.selectedItemId = menu.getItem(i).itemId
            settle(200)
            assertEquals(i, activity.binding.viewPager.currentItem)
        }
    }
}
