/*
 * Checks further binding classes through one reflective helper, assertBound, which walks each
 * public field of a binding and recurses into nested bindings, so every field is covered without
 * being named. The tests cover inflate with and without attaching, inflating with no parent, a
 * merge layout whose root is the parent passed in, bind on a view the caller inflated, and the
 * message bind gives when a view is missing.
 */
package com.dalvoza.chicTrip.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import androidx.viewbinding.ViewBinding
import com.dalvoza.chicTrip.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The bindings written for the missing classes inflate their layouts and find every view they bind. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MissingBindingsTest {
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar
    )
    private val inflater = LayoutInflater.from(context)

    /** Every public view field is the view that the root holds under the field's id; included bindings likewise. */
    private fun assertBound(binding: ViewBinding) {
        // Class.fields returns public fields only, inherited ones included, and each of them must
        // hold a value.
        binding.javaClass.fields.forEach { field ->
            val value = field.get(binding)
            assertNotNull(field.name, value)
            // A View field must be the same instance the root finds under its id; a nested binding
            // is checked against its own root; fields of any other type only need to be non-null.
            when (value) {
                is View -> assertSame(field.name, value, binding.root.findViewById<View>(value.id))
                is ViewBinding -> assertBound(value)
            }
        }
    }

    @Test
    fun itemInflatesIntoParentAndFindsItsViews() {
        val parent = FrameLayout(context)
        val binding = TravelDetailHorizontalHeaderItemBinding.inflate(inflater, parent, false)
        assertBound(binding)
        // Inflating without attaching leaves the parent empty; the second inflate, with attaching,
        // must add exactly one child.
        assertEquals(0, parent.childCount)
        TravelDetailHorizontalHeaderItemBinding.inflate(inflater, parent, true)
        assertEquals(1, parent.childCount)
    }

    @Test
    fun fragmentWithIncludedToolsBarAndPager() {
        // Inflated with no parent, so the fragment layout gets no layout params from a container.
        val binding = EditProfileFragmentBinding.inflate(inflater)
        assertBound(binding)
        // The included bar's root must be found under R.id.toolsBar in the outer tree.
        assertSame(binding.toolsBar.root, binding.root.findViewById<View>(R.id.toolsBar))
        assertBound(MyHotaipointWebDialogFragmentBinding.inflate(inflater))
    }

    @Test
    fun mergeLayoutBindsIntoItsParent() {
        val parent = FrameLayout(context)
        val binding = MaterialOwnerInfoViewBinding.inflate(inflater, parent)
        // For a merge layout, the binding's root is the parent itself, and the merged views become
        // its children.
        assertSame(parent, binding.root)
        assertTrue(parent.childCount > 0)
        assertBound(binding)
    }

    @Test
    fun bindOnTheLayoutItsCallerInflates() {
        val view = inflater.inflate(R.layout.traffic_plan_fling_type_fragment, null, false)
        // bind receives a view inflated from traffic_plan_fling_type_fragment, a layout whose name
        // differs from the binding's.
        assertBound(IxvoZaFlingTypeFragmentBinding.bind(view))
    }

    @Test
    fun bindReportsTheFirstMissingView() {
        // An empty FrameLayout holds none of the required views; runCatching catches the throw so
        // that its type and message can be checked.
        val error = runCatching { EditProfileFragmentBinding.bind(FrameLayout(context)) }.exceptionOrNull()
        assertTrue(error is NullPointerException)
        // Only the message prefix is checked here, so the test does not depend on which missing
        // view is reported first.
        assertTrue(error!!.message!!.startsWith("Missing required view with ID: "))
    }
}
