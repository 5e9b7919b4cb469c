/*
 * Feeds a horizontal row of day overview cells, one per TravelBookPageUIUnitTable in items.
 * onCreateViewHolder inflates each cell and gives it the parent TemplateDayOverviewViewHolder.
 * onBindViewHolder writes the unit's sourceName into the cell, tags the text view with its record
 * and field, and hides binding.b on the last item and at each row end.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateDayOverviewViewHolder.TemplateDayOverviewTSDAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageUIUnitTable
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateDayOverviewViewHolder.TemplateDayOverviewViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TravelBookPageField
import com.dalvoza.chicTrip.databinding.TemplateDayOverviewTsdItemBinding

import app.trip.state.CodecTripStateRenderer

class TemplateDayOverviewTSDAdapter(private val mContext: Context, private val listener: CodecTripStateRenderer, private val mParentViewHolder: TemplateDayOverviewViewHolder)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * With 5, row ends fall at positions 4, 9, 14 and so on.
     */
    private val spanCount: Int = 5


    // RecyclerView 元素
    val items = ArrayList<TravelBookPageUIUnitTable>()

    override fun getItemCount(): Int { return this.items.size }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is TemplateDayOverviewTSDViewHolder) {
            // For seven items, position 6 is last; position 4 is a row end because (4 + 1) % 5 ==
            // 0, while position 7 gives 8 % 5 == 3 and is not.
            val isLastItem = position == this.items.size - 1
            val isLastInRow =
                if (spanCount < 4) { position == this.items.size - 1 }
                else { ((position + 1) % this.spanCount) == 0 }

            // Must be set before the text line reads it, since mUIUnit is lateinit.
            holder.mUIUnit = this.items[position]

            // The tag pairs the view with its row and the field name, so the view handed to
            // openEditor on click carries which record and field it shows.
            holder.binding.d.tag = TravelBookPageField(this.items[position], "sourceName")
            holder.binding.d.text = holder.mUIUnit.sourceName


            holder.binding.b.visibility = if (isLastItem || isLastInRow) { View.GONE }
                                          else                           { View.VISIBLE }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TemplateDayOverviewTSDViewHolder(
            mContext,
            this.listener,
            TemplateDayOverviewTsdItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.template_day_overview_tsd_item, parent, false)),
            mParentViewHolder
        )
    }
}
