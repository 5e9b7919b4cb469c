/*
 * Holds the single button row and connects its action button to the optional callback.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.AirportTransferOrderDetailFragment.Adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.AirportTransferOrderDeatilButtonItemBinding

class AirportTransferOrderDetailButtonsViewHolder(
    mContext: Context,
    binding: AirportTransferOrderDeatilButtonItemBinding,
    val clickAction: (() -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The listener is set once, when onCreateViewHolder builds the holder, and never on bind. If
     * clickAction is null, a click does nothing.
     */
    init {
        FunctionService.setOnSingleClickListener(binding.actionButton) {
                clickAction?.invoke()
        }
    }
}
