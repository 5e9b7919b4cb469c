/*
 * Writes mIsStart into the fragment's arguments on each page change: true for page 0, false for
 * any other page. Nothing is stored when arguments is null.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.StartAndEndSelectSheetFragment

import androidx.viewpager2.widget.ViewPager2

class StartAndEndPageChangeCallback(
    val fragment: StartAndEndSelectSheetFragment,
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val isStart = position == 0
        fragment.arguments?.putBoolean("mIsStart", isStart)
    }
}
