package com.dalvoza.chicTrip

import android.view.View
import android.graphics.Bitmap
import android.graphics.Canvas
import com.dalvoza.chicTrip.UI.Main.OobeDialogFragment.OobeDialogFragment
import com.dalvoza.chicTrip.backend.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: ChicTripApp (from the manifest) and MainActivity against the backend stand-in.
 */
@RunWith(AppTestRunner::class)
@Config(application = ChicTripApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        skipOnboarding(activity)
        writeWhatTheScreenShows(activity.window.decorView)
        val menu = activity.binding.bottomNav.menu
        assertEquals(5, menu.size())
        for (i in 0 until 5) {
            tap(activity.binding.bottomNav.findViewById(menu.getItem(i).itemId), 200)
            assertEquals(i, activity.binding.viewPager.currentItem)
        }
    }

    /** S3: a new install shows the onboarding pages over the start; skipping them closes them. */
    @Test
    fun S3_newInstallShowsTheOnboardingAndSkipCloses() {
        val activity = launchApp()
        val oobe = activity.supportFragmentManager.fragments.filterIsInstance<OobeDialogFragment>().single()
        tap(oobe.mBinding.skipButton, 500)
        assertTrue(activity.supportFragmentManager.fragments.none { it is OobeDialogFragment })
    }

    /** The start command's output: the first screen drawn in target/start-screen.png, and the texts it shows in target/start-screen.txt. */
    private fun writeWhatTheScreenShows(root: View) {
        val screen = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(screen))
        File("target/start-screen.png").outputStream().use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = shownTexts(root).filter { it.isNotBlank() }
        File("target/start-screen.txt").writeText(texts.joinToString("\n", postfix = "\n"))
        println("The first screen shows:\n" + texts.joinToString("\n"))
    }
}
