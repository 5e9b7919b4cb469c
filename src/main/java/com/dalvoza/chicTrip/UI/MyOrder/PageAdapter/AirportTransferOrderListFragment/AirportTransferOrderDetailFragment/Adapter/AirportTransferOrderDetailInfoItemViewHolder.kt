/*
 * Fills the order info row when it is built, setting the order id, the order time and the
 * formatted amount, and makes the icon call the optional click callback. All of this runs once, in
 * init.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.AirportTransferOrderDetailFragment.Adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.AirportTransferOrderDetailFragment.DataModel.AirportTransferOrderDetailObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.FunctionService.StringHelper
import com.dalvoza.chicTrip.databinding.AirportTransferOrderDeatilInfoItemBinding

class AirportTransferOrderDetailInfoItemViewHolder(
    mContext: Context,
    binding: AirportTransferOrderDeatilInfoItemBinding,
    mAirportTransferOrderDetailObject: AirportTransferOrderDetailObject,
    val clickAction: (() -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.orderIdView.text = mAirportTransferOrderDetailObject.orderId
        binding.orderTimeView.text = mAirportTransferOrderDetailObject.orderTime
        binding.amountView.text = with(mAirportTransferOrderDetailObject.amount) {
            // formatNumber is reached through StringHelper's scope, with this@with as the
            // receiver, which is the amount. It runs even when the result will not be used.
            val formattedAmount = StringHelper.run { this@with.formatNumber() }
            // Any amount below 1, including 0 or a negative value, shows "$-". For example, 1200
            // shows "$" followed by formatNumber's text.
            if (this < 1) "$-" else "$$formattedAmount"
        }

        // Only iconView is clickable. A null clickAction makes the click do nothing.
        FunctionService.setOnSingleClickListener(binding.iconView) {
            clickAction?.invoke()
        }
    }
}
