/*
 * Checks view binding classes against real inflation under the app theme. Each test inflates or
 * binds a layout and asserts that each bound field is the same object that findViewById returns
 * for that field's id. Other tests pin some numeric ids to fixed values, reach an included bar
 * through its own nested binding, and expect bind to throw a NullPointerException naming the first
 * view it cannot find.
 */
package com.dalvoza.chicTrip.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.dalvoza.chicTrip.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The bindings inflate their layouts and find every view they bind, numeric ids keeping their values. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingInflateTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_ChicTrip)
    private val inflater = LayoutInflater.from(context)
    /**
     * JUnit builds a new test instance for each test, so every test starts with an empty parent.
     */
    private val parent = FrameLayout(context)

    @Test
    fun inflateAttachesAndFindsTheViewsCallersUse() {
        // With attachToParent set to true, the binding's root must become the parent's first and
        // only child.
        val binding = BookingRideItemBinding.inflate(inflater, parent, true)

        assertSame(binding.root, parent.getChildAt(0))
        // assertSame, not equality or type, proves each field is the very view inside this tree.
        listOf(binding.serviceCard, binding.firstServiceTitle, binding.firstServiceContent, binding.secondServiceLayout)
            .forEach { assertSame(it, binding.root.findViewById<View>(it.id)) }
    }

    @Test
    fun bindOfAFormerlyEmptyBindingFindsTheViewsItsCallersUse() {
        // The layout is inflated unattached and then handed to bind, the way an adapter's caller
        // would do it.
        val binding = AddItineraryItemBinding.bind(inflater.inflate(R.layout.add_itinerary_item, parent, false))

        listOf<View>(binding.itemCard, binding.nameText, binding.infoText, binding.viewerText, binding.dayRecyclerView)
            .forEach { assertSame(it, binding.root.findViewById<View>(it.id)) }
    }

    @Test
    fun numericIdsOfTheCodeAreTheLayoutsIds() {
        val binding = NineGridLocationItemBinding.inflate(inflater, parent)

        // These literal values pin resource ids, so any change in id assignment makes the test
        // fail.
        assertEquals(2131362113, binding.card.id)
        assertEquals(2131363184, binding.label.id)
        assertEquals(2131558941, R.layout.nine_grid_location_item)
    }

    @Test
    fun includedBarIsBoundThroughItsOwnBinding() {
        val binding = PoiInfoGridMaterialsFragmentBinding.inflate(inflater, parent)

        // For this layout, rootView and container must be one object.
        assertSame(binding.rootView, binding.container)
        assertEquals(2131364021, binding.toolsBar.root.id)
        assertEquals(2131364012, binding.toolsBar.titleText.id)
        // A view inside the included bar must also be reachable from the outer root by its numeric
        // id.
        assertSame(binding.toolsBar.backIcon, binding.root.findViewById(2131362177))
    }

    @Test
    fun bindReportsTheFirstMissingView() {
        val bar = inflater.inflate(R.layout.tools_bar_view, parent, false)
        // For this layout, the bar's root view is itself the containerLayout field.
        assertSame(bar, ToolsBarViewBinding.bind(bar).containerLayout)

        val error = assertThrows(NullPointerException::class.java) {
            // add_itinerary_item holds none of the bar's views, so bind must throw, and the
            // message must end with the resource name of backIcon.
            ToolsBarViewBinding.bind(inflater.inflate(R.layout.add_itinerary_item, parent, false))
        }
        assertTrue(error.message!!.endsWith(":id/backIcon"))
    }
}
