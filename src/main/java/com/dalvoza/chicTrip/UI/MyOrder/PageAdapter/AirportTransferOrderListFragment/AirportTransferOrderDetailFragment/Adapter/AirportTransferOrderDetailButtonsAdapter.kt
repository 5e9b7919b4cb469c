/*
 * Supplies a RecyclerView with exactly one button row and no per-position data, so
 * onBindViewHolder does nothing. onCreateViewHolder inflates the row and passes the optional
 * clickAction to the view holder, which wires the button.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.AirportTransferOrderDetailFragment.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.AirportTransferOrderDeatilButtonItemBinding

class AirportTransferOrderDetailButtonsAdapter(
    val context: Context,
    val clickAction: (() -> Unit)?
) : RecyclerView.Adapter<AirportTransferOrderDetailButtonsViewHolder>() {
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: AirportTransferOrderDetailButtonsViewHolder, position: Int) {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AirportTransferOrderDetailButtonsViewHolder {
        val binding =
            AirportTransferOrderDeatilButtonItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return AirportTransferOrderDetailButtonsViewHolder(context, binding, clickAction)
    }

    override fun onViewAttachedToWindow(holder: AirportTransferOrderDetailButtonsViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The attach callback runs on the next main-thread message, after the row has been
        // attached. It redraws the row and then tells RecyclerView that this adapter's data
        // changed, so the one item is bound again.
        holder.itemView.post {
            holder.itemView.invalidate()
            this.notifyDataSetChanged()
        }
    }

}
