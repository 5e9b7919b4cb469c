/*
 * Builds the overview's "tools" section: a three-column vertical staggered grid of eleven fixed
 * tool entries. The constructor makes the entry list, wraps it in a TravelDetailToolsAdapter along
 * with the context, listener and table, and attaches it to the bound RecyclerView. All of this
 * runs once, in init. Rebinding this holder never changes the list, so the boolean passed in is
 * fixed for the holder's lifetime.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.OverviewPageFragment.OverviewPageAdapter.TravelDetailToolsViewHolder

import android.content.Context

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.dalvoza.chicTrip.BaseUnit.BaseStaggeredGridLayoutManager
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.OverviewPageFragment.OverviewPageAdapter.TravelDetailToolsViewHolder.TravelDetailToolsAdapter.TravelDetailToolsAdapter
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.OverviewPageFragment.OverviewPageAdapter.TravelDetailListener
import com.dalvoza.chicTrip.databinding.TravelDetailOverviewToolsItemBinding

import model.TravelDetailToolItem

class TravelDetailToolsViewHolder(
    context: Context,
    private val binding: TravelDetailOverviewToolsItemBinding,
    mListener: TravelDetailListener,
    table: MyTravelScheduleTable,
    boolean: Boolean
    ) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The cast runs only on first access. If the root view's context is not a LifecycleOwner, a
     * ClassCastException is thrown at that point, not at construction.
     */
    private val lifecycleOwner by lazy { binding.root.context as LifecycleOwner }

    private lateinit var mTravelDetailToolsAdapter: TravelDetailToolsAdapter

    init {
        // With three spans, the eleven items lay out as rows of 3, 3, 3 and 2.
        val staggeredGridLayoutManager = BaseStaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
          // The third argument numbers the entries 0 through 10 in display order. Only the upload
          // entry also receives the constructor's boolean. The fourth argument is true only for
          // the hotel and rent-car entries.
          val list = arrayListOf(
            TravelDetailToolItem(R.string.tool_add_to_list, R.drawable.ic_tool_add_to_list, 0, false),
            TravelDetailToolItem(R.string.tool_collaboration, R.drawable.ic_tool_collaboration, 1, false),
            TravelDetailToolItem(R.string.tool_upload_data, R.drawable.ic_tool_upload_data, 2, false, boolean),
            TravelDetailToolItem(R.string.tool_insurance, R.drawable.ic_tool_insurance, 3, false),
            TravelDetailToolItem(R.string.tool_hotel, R.drawable.ic_tool_hotel, 4, true),
            TravelDetailToolItem(R.string.tool_find_flight, R.drawable.ic_tool_find_flight, 5, false),
            TravelDetailToolItem(R.string.tool_airport_transfer, R.drawable.ic_tool_airport_transfer, 6, false),
            TravelDetailToolItem(R.string.tool_rent_car, R.drawable.ic_tool_rent_car, 7, true),
            TravelDetailToolItem(R.string.tool_yoxi_taxi, R.drawable.ic_tool_yoxi_taxi, 8, false),
            TravelDetailToolItem(R.string.tool_coupons, R.drawable.ic_tool_coupons, 9, false),
            TravelDetailToolItem(R.string.tool_more, R.drawable.ic_tool_more, 10, false)
        )
        // The adapter keeps a reference to this list, so the entries it binds are the ones built
        // here.
        mTravelDetailToolsAdapter = TravelDetailToolsAdapter(context, mListener, table, list)
        binding.apply {
            recyclerView.apply {
                // This hint is valid because the item list never changes after init, so adapter
                // updates cannot resize the RecyclerView.
                setHasFixedSize(true)
                layoutManager = staggeredGridLayoutManager
                adapter = mTravelDetailToolsAdapter
            }
        }
    }
}
