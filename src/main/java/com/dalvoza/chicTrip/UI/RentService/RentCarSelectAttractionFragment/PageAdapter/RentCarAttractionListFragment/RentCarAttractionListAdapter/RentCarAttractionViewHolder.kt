/*
 * Row holder that keeps the attraction it currently shows and passes that item to onClick when the
 * row is tapped. The listener is set once and reads the lateinit field only when a tap happens, so
 * the adapter must assign mAttractionInfoObject before the row can be tapped.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarSelectAttractionFragment.PageAdapter.RentCarAttractionListFragment.RentCarAttractionListAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.RentCarAttractionInfoObject
import com.dalvoza.chicTrip.databinding.RentCarAttractionItemBinding

class RentCarAttractionViewHolder(val mContext: Context, val binding: RentCarAttractionItemBinding, val onClick: (RentCarAttractionInfoObject) -> Unit) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

    internal lateinit var mAttractionInfoObject: RentCarAttractionInfoObject

    init {
        itemView.setOnClickListener { onClick(mAttractionInfoObject) }
    }

}
