/*
 * A holder for the year-month heading row that keeps the binding and the context used to resolve
 * strings.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.Adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.IrentOrderListItemHeaderItemBinding

class AirportTransferOrderListItemHeaderViewHolder(val mContext: Context, val binding: IrentOrderListItemHeaderItemBinding) : RecyclerView.ViewHolder(binding.rootLayout) {
//------------------------------------------------------------------------------------------------------------------
    var year = 0
    /**
     * Both fields stay 0 until the header adapter's bind sets them from its constructor values.
     */
    var month = 0
//------------------------------------------------------------------------------------------------------------------
}
