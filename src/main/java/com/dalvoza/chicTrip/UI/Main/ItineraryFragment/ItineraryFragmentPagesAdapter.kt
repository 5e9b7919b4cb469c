/*
 * Supplies the two ViewPager2 pages through FragmentStateAdapter, with MyItineraryFragment at
 * position 0 and RecommendedByExpertsFragment at any other position, and keeps each page it
 * creates in a nullable property so callers can reach it directly.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.MyItineraryFragment
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.RecommendedByExpertsFragment.RecommendedByExpertsFragment

class ItineraryFragmentPagesAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Both stay null until the pager first asks for that page, so callers must check them before
     * use.
     */
    var myItineraryFragment: MyItineraryFragment? = null
    var recommendedByExpertsFragment: RecommendedByExpertsFragment? = null

    /**
     * With the count fixed at two, positions run from 0 to 1, so the else branch serves position
     * 1.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                // A new instance is created on each call and kept, so these properties
                // point at the most recently created pages.
                MyItineraryFragment().also { myItineraryFragment = it }
            }
            else -> {
                RecommendedByExpertsFragment().also { recommendedByExpertsFragment = it }
            }
        }
    }
}
