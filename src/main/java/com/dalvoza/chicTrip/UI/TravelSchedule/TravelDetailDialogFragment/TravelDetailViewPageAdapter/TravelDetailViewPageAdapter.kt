/*
 * Supplies the travel detail ViewPager2 with one overview page followed by day pages. The page
 * count follows the size of items.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.OverviewPageFragment.OverviewPageFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment.TravelDetailByDayPageFragment

class TravelDetailViewPageAdapter(manager: FragmentManager, lifecycle: Lifecycle, private val overviewCallback: () -> Unit) : FragmentStateAdapter(manager, lifecycle) {
    /**
     * Only the size of this list is read here. Fill it before the pager lays out, or notify the
     * adapter after changing it.
     */
    val items = arrayListOf<Int>()

    // page 0 is the overview, every other page shows one day
    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            // Passes the caller's callback to the overview page so that saving a note reaches the
            // host.
            OverviewPageFragment().apply { onNoteSaved = overviewCallback }
        }
        else {
            // "mDay" equals the position, so page 1 shows day 1 and the last page shows day
            // items.size - 1.
            TravelDetailByDayPageFragment().apply { arguments = bundleOf("mDay" to position) }
        }
    }

    override fun getItemCount(): Int = items.size
}
