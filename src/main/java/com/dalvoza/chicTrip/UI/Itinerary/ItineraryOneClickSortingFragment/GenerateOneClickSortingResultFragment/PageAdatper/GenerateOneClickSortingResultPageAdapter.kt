package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.PageAdatper

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.PageAdatper.SubFragments.OneClickSortingResultFragment

class GenerateOneClickSortingResultPageAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(
    fragmentManager,
    lifecycle
) {
    /**
     * Each page fragment is built once and reused; lazy delays creation until that page is first
     * requested.
     */
    private val generateFragment by lazy {
        OneClickSortingResultFragment().apply {
            arguments = bundleOf(
                "mIsOriginPlan" to false
            )
        }
    }

    private val originFragment by lazy {
        OneClickSortingResultFragment().apply {
            arguments = bundleOf(
                "mIsOriginPlan" to true
            )
        }
    }

    /**
     * Every index but 0 returns the origin-plan page, which matches the item count of 2.
     */
    fun getFragmentAt(index: Int): Fragment = when (index) {
        0 -> generateFragment
        else -> originFragment
    }

    override fun getItemCount(): Int = 2

    /**
     * Returns the cached instance instead of a new fragment on each call.
     */
    override fun createFragment(position: Int): Fragment = getFragmentAt(position)
}
