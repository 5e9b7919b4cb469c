package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.PageAdatper

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.PageAdatper.SubFragments.OneClickSortingResultFragment

class GenerateOneClickSortingResultPageAdapter(
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(
    fragmentManager,
    lifecycle
) {
    /**
     * Fallback instance per page, used by getFragmentAt until the pager has added that page; lazy
     * delays creation until it is first requested.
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
    fun getFragmentAt(index: Int): Fragment =
        fragmentManager.findFragmentByTag("f${getItemId(index)}") ?: when (index) {
            0 -> generateFragment
            else -> originFragment
        }

    override fun getItemCount(): Int = 2

    /**
     * Returns a new fragment on each call, as the pager requires.
     */
    override fun createFragment(position: Int): Fragment =
        OneClickSortingResultFragment().apply {
            arguments = bundleOf(
                "mIsOriginPlan" to (position != 0)
            )
        }
}
