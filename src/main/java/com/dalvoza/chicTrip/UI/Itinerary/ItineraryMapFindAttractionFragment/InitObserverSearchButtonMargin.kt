/*
 * Sets the clear button's top margin from the category bar's visibility, then shows or hides the
 * button.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvoza.chicTrip.R

internal fun ItineraryMapFindAttractionFragment.initObserverSearchButtonMargin(isVisible: Boolean) {
    val tag = javaClass.simpleName
    // The margin is 0 while the category bar is visible, and otherwise the tab-layout top-margin
    // dimension in pixels.
    val categoryPadding = if (binding.categoryBar.visibility == View.VISIBLE) {
        0
    } else {
        requireContext().resources.getDimensionPixelSize(R.dimen.item_scrollable_tab_layout_margin_from_top)
    }
    // Posted, so the margin and the visibility are applied together later on the UI thread.
    binding.clearButton.post {
        binding.clearButton.run {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply { topMargin = (categoryPadding) }
            visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }
}
