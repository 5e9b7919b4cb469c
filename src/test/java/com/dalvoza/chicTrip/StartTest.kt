package com.dalvoza.chicTrip

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import com.dalvoza.chicTrip.UI.Main.OobeDialogFragment.OobeDialogFragment
import com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment.OtherProfileDialogFragment
import com.dalvoza.chicTrip.backend.BackendStandIn
import com.dalvoza.chicTrip.backend.obj
import com.dalvoza.chicTrip.backend.s
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.io.File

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
        writeWhatTheScreenShows(activity.supportFragmentManager.findFragmentByTag("f0")!!.requireView(), activity.binding.bottomNav)
        val menu = activity.binding.bottomNav.menu
        assertEquals(5, menu.size())
        for (i in 0 until 5) {
            activity.binding.bottomNav.selectedItemId = menu.getItem(i).itemId
            settle(200)
            assertEquals(i, activity.binding.viewPager.currentItem)
        }
    }

    /** S3: a new install shows the onboarding pages over the start; skipping them closes them. */
    @Test
    fun S3_newInstallShowsTheOnboardingAndSkipCloses() {
        val activity = launchApp()
        val oobe = activity.supportFragmentManager.fragments.filterIsInstance<OobeDialogFragment>().single()
        oobe.mBinding.skipButton.performClick()
        settle(500)
        assertTrue(activity.supportFragmentManager.fragments.none { it is OobeDialogFragment })
    }

    /**
     * S5: an advert booked for the home pop-up shows over the start; tapping it is logged with the server and opens
     * what it links to (here a member's profile).
     */
    @Test
    fun S5_homePopUpAdvertShowsAndItsTapOpensItsLink() {
        BackendStandIn.reset()
        BackendStandIn.state.adverts.add(obj("id" to "ad-spring", "title" to "Spring with our experts", "position" to "popwindowhomepagev2",
            "startTime" to "2000/01/01 00:00", "endTime" to "2999/12/31 23:59", "webUrl" to "https://chictrip.example/spring",
            "appAction" to obj("action" to "otherProfile", "otherProFileMemberId" to "m-expert"), "media" to obj("type" to "photo", "url" to "")))
        val activity = launchApp()
        skipOnboarding(activity)
        val ad = activity.cvHomePageAd!!
        assertTrue(ad.parent === activity.binding.layoutContainer)
        // the advert's card is the last thing to tap in it (after the backdrop and the close button)
        val root = ad.getChildAt(0) as RootForTest
        val taps = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).filter { SemanticsActions.OnClick in it.config }
        taps.last().config[SemanticsActions.OnClick].action!!.invoke()
        settle(1500)
        assertEquals(listOf("ad-spring"), BackendStandIn.state.log.map { it.asJsonObject }
            .filter { it.s("path") == "PopWindow/RedirectLog" }.map { it.s("advertiseId") })
        val other = activity.supportFragmentManager.fragments.filterIsInstance<OtherProfileDialogFragment>().single()
        assertEquals("m-expert", other.viewModel.memberId)
    }

    /** The start command's output: the texts the first screen shows, in target/start-screen.txt. */
    private fun writeWhatTheScreenShows(vararg roots: View) {
        val texts = ArrayList<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        roots.forEach { walk(it) }
        File("target/start-screen.txt").writeText(texts.joinToString("\n", postfix = "\n"))
        println("The first screen shows:\n" + texts.joinToString("\n"))
    }
}
