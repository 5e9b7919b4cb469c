package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.OverviewPageFragment.OverviewPageAdapter.TravelDetailToolsViewHolder

import android.content.Context

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.dalvoza.chicTrip.BaseUnit.BaseStaggeredGridLayoutManager
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTable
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

    private val lifecycleOwner by lazy { binding.root.context as LifecycleOwner }

    private lateinit var mTravelDetailToolsAdapter: TravelDetailToolsAdapter

    init {
        // Three vertical spans, so the eleven tools below fill about four rows.
        val staggeredGridLayoutManager = BaseStaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
          // Built once per holder. The third argument runs 0 to 10 in list order, and the flag
          // passed in reaches only the third entry.
          val list = arrayListOf(
            TravelDetailToolItem(2131953094, 2131232019, 0, false),
            TravelDetailToolItem(2131953066, 2131232015, 1, false),
            TravelDetailToolItem(2131953068, 2131232018, 2, false, boolean),
            TravelDetailToolItem(2131953097, 2131232027, 3, false),
            TravelDetailToolItem(2131953065, 2131232014, 4, true),
            TravelDetailToolItem(2131953064, 2131232013, 5, false),
            TravelDetailToolItem(2131951688, 2131232011, 6, false),
            TravelDetailToolItem(2131953067, 2131232016, 7, true),
            TravelDetailToolItem(2131953063, 2131232012, 8, false),
            TravelDetailToolItem(2131951905, 2131231485, 9, false),
            TravelDetailToolItem(2131953096, 2131232026, 10, false)
        )
        // The table and listener are fixed when the holder is created; this class has no rebind
        // step that swaps them.
        mTravelDetailToolsAdapter = TravelDetailToolsAdapter(context, mListener, table, list)
        binding.apply {
            recyclerView.apply {
                // Tells the RecyclerView that item changes don't resize it, so it can skip
                // relayout of itself.
                setHasFixedSize(true)
                layoutManager = staggeredGridLayoutManager
                adapter = mTravelDetailToolsAdapter
            }
        }
    }
}
