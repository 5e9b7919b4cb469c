/*
 * A ViewPager2 adapter with one page per entry in days. Position 0 always creates an
 * ItineraryOverviewFragment, and every other position creates an AlleRenFragment that receives its
 * day number. Callers fill days before paging. Entry 0 is never cast, so it can hold any object,
 * but every later entry must be a DayListObject.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.DayListObject
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.AlleRen.AlleRenFragment
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.ItineraryOverview.ItineraryOverviewFragment

class ExpertsItineraryDialogFragmentPageAdapter(manager : FragmentManager, lifecycle : Lifecycle) : FragmentStateAdapter(manager, lifecycle) {

    val days : ArrayList<Any> = ArrayList()

    override fun getItemCount() : Int {
        return days.size
    }

    override fun createFragment(position : Int) : Fragment {
        return when(position) {
            0 ->
                ItineraryOverviewFragment().apply {
                    arguments = Bundle(0)
                }
            else ->
                AlleRenFragment().apply {
                    arguments = Bundle().apply {
                        // A non-DayListObject entry throws ClassCastException here; if days[2].day
                        // is 2, the page's arguments hold mDay = 2.
                        putInt("mDay", (days[position] as DayListObject).day)
                    }
                }
        }
    }

    /**
     * Ids equal positions, so each page's fragment is tied to its index; replacing the object at
     * an index does not recreate that page.
     */
    override fun getItemId(position : Int) : Long {
        return position.toLong()
    }
}
