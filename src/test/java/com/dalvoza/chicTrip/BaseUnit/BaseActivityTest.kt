/*
 * Checks in Robolectric that BaseActivity.showDialogFragment adds a fragment, tagged with its
 * class name, as one back-stack entry, and that dismissDialogFragment takes it out again. The
 * plain Application in Config keeps the app's own start-up out of the test.
 */
package com.dalvoza.chicTrip.BaseUnit

import android.app.Application
import android.os.Looper
import androidx.fragment.app.Fragment
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseActivityTest {

    /**
     * Any fragment works here; its class name is the tag that the asserts look up.
     */
    class ShownFragment : Fragment()

    @Test
    fun showDialogFragmentShowsItAndDismissDialogFragmentTakesItBack() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val fragment = ShownFragment()

        activity.showDialogFragment(fragment, 4100)
        /**
         * The asserts expect each change only after the main looper has been idled, so the looper
         * is drained before every check.
         */
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(fragment, activity.supportFragmentManager.findFragmentByTag(ShownFragment::class.java.name))
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)

        activity.dismissDialogFragment()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag(ShownFragment::class.java.name))
    }
}
