/*
 * Creates one RentCarAttractionListFragment page per key in pagesByDay and passes the day under
 * "mDay". Page order is the HashMap's key iteration order. Item ids equal positions, so list pages
 * can find a sibling by tag from a day's index in the same keys. pagesByDay must be set before the
 * pager asks for the count or a page.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarSelectAttractionFragment.PageAdapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.RentCarAttractionInfoObject
import com.dalvoza.chicTrip.UI.RentService.RentCarSelectAttractionFragment.PageAdapter.RentCarAttractionListFragment.RentCarAttractionListFragment

import java.util.HashMap

class RentCarSelectAttractionFragmentPageAdapter(manager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(manager, lifecycle) {

    lateinit var pagesByDay: HashMap<Int, List<RentCarAttractionInfoObject>>

    override fun createFragment(position: Int): Fragment {
        // Walks the key set up to position, so a page's day depends on the key order at the time
        // of the call.
        val day = pagesByDay.keys.elementAt(position)
        return RentCarAttractionListFragment().apply {
            arguments = bundleOf("mDay" to day)
        }
    }

    override fun getItemCount(): Int {
        return pagesByDay.keys.size
    }

    override fun getItemId(position: Int): Long {
        // The id is just the position. Pages are tagged by position, not by day.
        return position.toLong()
    }
}
