/*
 * Restyles custom tab text on selection changes: a selected tab gets the z24 size in cBlue5, a
 * deselected tab gets z16 in cGray1, and reselecting a tab changes nothing.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment

import android.util.TypedValue
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.dalvoza.chicTrip.R

class TabStyleListener(
    val fragment: GenerateOneClickSortingResultFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab or a null custom view throws at this cast instead of being skipped.
        val textView = tab?.customView as TextView
        // The pixel unit applies the dimension exactly as read, without scaling it again.
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            fragment.requireContext().resources.getDimensionPixelSize(R.dimen.z24).toFloat()
        )
        textView.setTextColor(fragment.requireContext().getColor(R.color.cBlue5))
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val textView = tab?.customView as TextView
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            fragment.requireContext().resources.getDimensionPixelSize(R.dimen.z16).toFloat()
        )
        textView.setTextColor(fragment.requireContext().getColor(R.color.cGray1))
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
