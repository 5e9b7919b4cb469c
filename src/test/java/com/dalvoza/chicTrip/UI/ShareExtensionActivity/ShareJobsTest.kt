package com.dalvoza.chicTrip.UI.ShareExtensionActivity

import android.content.Intent
import android.view.View
import com.dalvoza.chicTrip.AppTestRunner
import com.dalvoza.chicTrip.ChicTripApp
import com.dalvoza.chicTrip.backend.BackendStandIn
import com.dalvoza.chicTrip.backend.arr
import com.dalvoza.chicTrip.backend.s
import com.dalvoza.chicTrip.launchApp
import com.dalvoza.chicTrip.logIn
import com.dalvoza.chicTrip.settle
import com.dalvoza.chicTrip.skipOnboarding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** Jobs SH1–SH2: text shared into the app from another app (Google Maps). */
@RunWith(AppTestRunner::class)
@Config(application = ChicTripApp::class)
class ShareJobsTest {

    @Before fun startBackend() { BackendStandIn.start(); BackendStandIn.reset() }

    @After fun stopBackend() { BackendStandIn.stop() }

    /** The share sheet starts the activity with the text Google Maps shares (the app is up, a member logged in). */
    private fun share(text: String): ShareExtensionActivity {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        val activity = Robolectric.buildActivity(ShareExtensionActivity::class.java, intent).setup().get()
        settle(3000)
        return activity
    }

    @Test
    fun SH1_sharedMapsListShowsItsPoisAndCopiesThemToANewCollectList() {
        val main = launchApp()
        skipOnboarding(main)
        val memberId = logIn(main)

        val activity = share("Taipei evening\nTaipei 101\nShilin Night Market\nhttps://maps.app.goo.gl/tXbQ7hKz9")
        assertEquals(listOf("Taipei 101", "Shilin Night Market"), activity.itemsAdapter.currentList.map { it.name })
        assertEquals(View.VISIBLE, activity.binding.bottomActionLayout.visibility)
        assertEquals(View.VISIBLE, activity.binding.actionButton.visibility)

        activity.binding.actionButton.performClick()
        settle(3000)
        val list = BackendStandIn.state.playlists.values.single { it.s("memberId") == memberId && it.s("name") == "Taipei evening" }
        assertEquals(listOf("poi-101", "poi-ssl"), list.arr("poiIds").map { it.asString })
        assertTrue(activity.isFinishing)
    }

    /** What SH1 rests on: only a Google Maps short link is resolved; any other shared text ends in the empty row. */
    @Test
    fun SH1_rules_textWithoutAGoogleMapsShortLinkEndsInTheEmptyRow() {
        val main = launchApp()
        skipOnboarding(main)
        logIn(main)
        for (text in listOf("Taipei 101 https://www.google.com/maps/place/Taipei+101", "Taipei 101 without a link")) {
            val activity = share(text)
            assertTrue(activity.itemsAdapter.currentList.isEmpty())
            assertEquals(listOf(activity.mEmptyAdapter), activity.concatAdapter.adapters)
        }
    }
}
