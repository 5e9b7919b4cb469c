/*
 * Supplies the ViewPager2 pages for the order tabs. setUpTableList fixes the page count, and it
 * must run before the pager asks for items. createFragment maps each position to an order-list
 * fragment.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderListFragment
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.AirportTransferOrderListFragment
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.IRentOrderListFragment
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.YoxiOrderListFragment

class MyOrderFragmentPageAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * orders is set only by setUpTableList. Until then, getItemCount throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orders: ArrayList<*>

    override fun getItemCount(): Int = orders.size

    /**
     * One page per tab title, in the order of [createFragment].
     */
    fun setUpTableList(tabs: List<String>) {
        // The tab list is copied, so later changes to the caller's list do not change the page
        // count.
        orders = ArrayList(tabs)
    }

    override fun getItemId(position: Int): Long {
        // Each position is its own stable id, so every slot keeps its fragment.
        return position.toLong()
    }

    override fun createFragment(position: Int): Fragment {
        // Positions 0 to 2 each map to a fixed fragment. With four tabs, position 3 falls through
        // to the Agoda list.
        when (position) {
            0 -> return YoxiOrderListFragment()
            1 -> return IRentOrderListFragment()
            2 -> return AirportTransferOrderListFragment()
        }
        // Every position from 3 up gets an AgodaOrderListFragment.
        return AgodaOrderListFragment()
    }
}
