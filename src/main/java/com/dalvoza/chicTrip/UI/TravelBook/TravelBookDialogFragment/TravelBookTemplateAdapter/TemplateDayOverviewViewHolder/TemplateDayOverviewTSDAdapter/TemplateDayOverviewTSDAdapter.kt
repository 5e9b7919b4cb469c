/*
 * Supplies page UI units to nested holders for the day overview page. onCreateViewHolder builds
 * each holder around the parent page holder, so taps can be sent back to it. onBindViewHolder
 * hands each holder one unit together with a flag that hides its divider.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TemplateDayOverviewViewHolder.TemplateDayOverviewTSDAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageUIUnitTable
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TemplateBaseViewHolder
import com.dalvoza.chicTrip.databinding.TemplateDayOverviewTsdItemBinding

import helper.FragmentSearchHelper

class TemplateDayOverviewTSDAdapter(
    private val mContext: Context,
    private val listener: FragmentSearchHelper,
    private val mParentViewHolder: TemplateBaseViewHolder
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val columnCount = 5

    /**
     * Callers fill this list; every entry must be a TravelBookPageUIUnitTable, or the cast in
     * onBindViewHolder throws.
     */
    val items = ArrayList<Any>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TemplateDayOverviewTSDViewHolder(
            mContext
            ,listener
            , TemplateDayOverviewTsdItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ,mParentViewHolder
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TemplateDayOverviewTSDViewHolder) {
            // With columnCount at 5, the last item and every fifth item lose the divider; for 12
            // items, positions 4, 9 and 11 get none.
            val noNeedDivider = (position == itemCount - 1) // 排除最後一項
                    || if (columnCount >= 4) ((position + 1).rem(columnCount) == 0) else position == items.size - 1
            holder.setData(items[position] as TravelBookPageUIUnitTable, noNeedDivider)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
