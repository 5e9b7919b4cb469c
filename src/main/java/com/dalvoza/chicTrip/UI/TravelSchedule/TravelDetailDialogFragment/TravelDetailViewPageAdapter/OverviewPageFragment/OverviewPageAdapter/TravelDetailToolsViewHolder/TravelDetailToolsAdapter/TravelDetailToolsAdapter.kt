/*
 * Shows a tappable list of tool items as a RecyclerView adapter. Each row's view holder is created
 * with the adapter's own context, listener and schedule table, and is then filled from the
 * matching list entry.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.OverviewPageFragment.OverviewPageAdapter.TravelDetailToolsViewHolder.TravelDetailToolsAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTable
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.OverviewPageFragment.OverviewPageAdapter.TravelDetailListener
import com.dalvoza.chicTrip.databinding.TravelDetailToolsItemBinding

import model.TravelDetailToolItem

class TravelDetailToolsAdapter(
    private val context: Context,
    private val mListener: TravelDetailListener,
    private val table: MyTravelScheduleTable,
    private val mListData: ArrayList<TravelDetailToolItem?>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = mListData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TravelDetailToolsItemViewHolder) {
            // Every entry must be non-null. A null slot in mListData throws NullPointerException
            // at bind time, even though the list type allows nulls.
            holder.updateView(mListData[position]!!)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TravelDetailToolsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The binding is inflated with the parent's context, but the holder gets the context
        // passed into the constructor. Every row shares the same listener and table.
        return TravelDetailToolsItemViewHolder(context, binding, mListener, table)
    }
}
