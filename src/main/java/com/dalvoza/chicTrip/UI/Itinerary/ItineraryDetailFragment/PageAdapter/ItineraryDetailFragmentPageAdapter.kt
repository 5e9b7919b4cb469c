/*
 * Gives ViewPager2 one overview page followed by day pages. Position 0 builds an overview fragment
 * with empty arguments. Every other position builds a day fragment whose mDay equals its position,
 * so day 1 is page 1. The page count is the size of items, which must be set before the pager asks
 * for it.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.ItineraryDetailDayFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragment

class ItineraryDetailFragmentPageAdapter(fm: FragmentManager, lifeState: Lifecycle) :
    FragmentStateAdapter(fm, lifeState) {

    @JvmField
    var items: ArrayList<Any>? = null

    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment
        if (position == 0) {
            fragment = ItineraryDetailOverviewFragment()
            fragment.arguments = bundleOf()
        } else {
            fragment = ItineraryDetailDayFragment()
            val mDay = position
            fragment.setArguments(bundleOf("mDay" to mDay))
        }
        return fragment
    }

    override fun getItemCount(): Int {
        // items!! throws NullPointerException while items is still null. Only the size is read,
        // never the elements.
        return items!!.size
    }

    override fun getItemId(position: Int): Long {
        // Ids equal positions, so FragmentStateAdapter's default containsItem accepts exactly the
        // ids 0 until itemCount.
        return position.toLong()
    }

    // The detach may throw IllegalArgumentException; it is logged and ignored.
    override fun onViewDetachedFromWindow(holder: FragmentViewHolder) {
        try {
            super.onViewDetachedFromWindow(holder)
        } catch (ex: java.lang.IllegalArgumentException) {
            ex.printStackTrace()
        }
    }
}
