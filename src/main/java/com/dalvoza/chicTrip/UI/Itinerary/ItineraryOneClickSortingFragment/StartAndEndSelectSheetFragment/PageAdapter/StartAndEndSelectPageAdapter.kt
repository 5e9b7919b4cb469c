/*
 * Supplies a two-page pager for picking where a trip starts and where it ends. Both pages are the
 * same fragment type and differ only in the boolean "mIsStart" argument.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.StartAndEndSelectSheetFragment.PageAdapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.StartAndEndSelectSheetFragment.PageAdapter.SubFragments.OneClickSortingTSDSelectFragment

class StartAndEndSelectPageAdapter(manager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(manager, lifecycle) {

    override fun getItemCount(): Int {
        return 2
    }

    /**
     * Page 0 gets "mIsStart" set to true and every other position gets false. Since getItemCount
     * is 2, position 1 is the only other page that is ever created.
     */
    override fun createFragment(position: Int): Fragment =

        if (position == 0) {
            OneClickSortingTSDSelectFragment().apply {
                arguments = bundleOf("mIsStart" to true)
            }
        } else {
            OneClickSortingTSDSelectFragment().apply {
                arguments = bundleOf("mIsStart" to false )
            }
        }
}
