/*
 * Supplies the six pages of a ViewPager2 for editing a route, one fragment per travel mode, built
 * fresh by position whenever the pager asks for a page. FragmentStateAdapter keeps the created
 * fragments and saves their state through the given FragmentManager and Lifecycle.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaCustomTypeFragment.IxvoZaCustomTypeFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaDrivingTypeFragment.IxvoZaDrivingTypeFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaFlingTypeFragment.IxvoZaFlingTypeFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaTransitTypeFragment.IxvoZaTransitTypeFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaTwoWheelerTypeFragment.IxvoZaTwoWheelerTypeFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaWalkingTypeFragment.IxvoZaWalkingTypeFragment

class ItineraryTSDIxvoZaEditFragmentPageAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Fixed at six, so positions 0 to 5 map onto the branches of createFragment. Raising the count
     * without adding a branch would give extra custom pages.
     */
    override fun getItemCount(): Int = 6

    /**
     * Ids equal positions, which stays consistent because the page set never changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun createFragment(position: Int): Fragment {
        // Every position outside 0 to 4, including 5, falls to the custom page.
        val fragment = when(position) {
            0 -> { IxvoZaDrivingTypeFragment() }                           //駕車
            1 -> { IxvoZaTwoWheelerTypeFragment() }                        //二輪
            2 -> { IxvoZaTransitTypeFragment() }                           //大眾
            3 -> { IxvoZaWalkingTypeFragment() }                           //步行
            4 -> { IxvoZaFlingTypeFragment() }
            else -> { IxvoZaCustomTypeFragment() }                         //自訂
        }
        // Each page gets an empty, non-null arguments bundle.
        fragment.arguments = bundleOf()
        return fragment
    }


}
