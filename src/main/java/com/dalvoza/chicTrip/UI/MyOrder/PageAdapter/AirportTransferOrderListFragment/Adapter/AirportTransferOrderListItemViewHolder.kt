/*
 * Holds one order row's binding, the context and listener passed in by the item adapter, and the
 * order object most recently bound to it.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.Adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.DataModel.AirportTransferOrderListObject
import com.dalvoza.chicTrip.databinding.AirportTransferOrderListItemBinding

import listener.ListEventListener

/**
 * mItem is lateinit and is set only by the item adapter's onBindViewHolder, so reading it before
 * the first bind throws UninitializedPropertyAccessException.
 */
class AirportTransferOrderListItemViewHolder(val mContext: Context, val mListener: ListEventListener, val binding: AirportTransferOrderListItemBinding) : RecyclerView.ViewHolder(binding.rootLayout) {
//------------------------------------------------------------------------------------------------------------------
    init {
        // The click listener is attached once for each holder, at construction, and receives this
        // holder and the number 22, so it stays in place across rebinds to different items.
        itemView.setOnClickListener(
            com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments.ClickActionListener(this, 22))
    }
//------------------------------------------------------------------------------------------------------------------
    lateinit var mItem: AirportTransferOrderListObject

    /** The list fragment that opens the order's detail on a row tap. */
    val hostFragment: ListEventListener get() = mListener
//------------------------------------------------------------------------------------------------------------------
    companion object {
        const val DEFAULT_POSITION = 0
    }
//------------------------------------------------------------------------------------------------------------------
}
