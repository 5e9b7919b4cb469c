package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.StartAndEndSelectSheetFragment

import androidx.viewpager2.widget.i_2

class StartAndEndPageChangeCallback(
    val fragment: StartAndEndSelectSheetFragment,
) : i_2() {

    override fun c(position: Int) {
        val isStart = position == 0
        // Page 0 is the start point and every other page is the end point. Nothing is stored when
        // the fragment has no arguments.
        fragment.arguments?.putBoolean("mIsStart", isStart)
    }
}
