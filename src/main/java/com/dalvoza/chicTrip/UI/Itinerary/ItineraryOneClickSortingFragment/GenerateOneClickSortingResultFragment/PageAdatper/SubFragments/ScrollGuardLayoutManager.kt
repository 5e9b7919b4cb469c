package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.PageAdatper.SubFragments

import androidx.recyclerview.widget.LinearLayoutManager

// Scroll-guard layout manager — allows vertical scroll only while the fragment's firstLoad flag is set
class ScrollGuardLayoutManager(val fragment: OneClickSortingResultFragment) : LinearLayoutManager(fragment.requireContext()){
    /**
     * firstLoad is read on every call, so changing it takes effect on the next scroll without
     * replacing the layout manager.
     */
    override fun canScrollVertically(): Boolean {
        // 只有當 firstLoad 為 true 才允許垂直滑動
        return fragment.firstLoad && super.canScrollVertically()
    }
}
