package com.dalvoza.chicTrip

import android.os.Looper
import android.view.View
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.backend.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/**
 * The start: ChicTripApp (from the manifest) and MainActivity against the backend stand-in.
 */
@RunWith(AppTestRunner::class)
@Config(application = ChicTripApp::class)
class StartTest {

    @Before fun startBackend() { BackendStandIn.start() }
    @After fun stopBackend() { BackendStandIn.stop() }

    private fun launch(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // config comes back from the stand-in on OkHttp's thread; the splash then ends on the main looper
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        return activity
    }

    /**
     * S1 + S2 (one launch: ML Kit's context is process-wide and is made once per application start): the guest's start
     * brings up MainActivity, and its five bottom items open the five pages of MainPageAdapter.
     */
    @Test
    fun launchShowsTheTabsAndTheBottomItemsSwitchThem() {
        val activity = launch()
        val menu = activity.binding.bottomNav.menu
        assertEquals(5, menu.size())
        for (i in 0 until 5) {
            activity.binding.bottomNav.selectedItemId = menu.getItem(i).itemId
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(i, activity.binding.viewPager.currentItem)
        }
    }
}
