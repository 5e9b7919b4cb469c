/*
 * Provides a single row of order info for one order. onCreateViewHolder inflates the row and
 * passes the order object and the optional clickAction to the view holder, which does all the
 * binding in its constructor. onBindViewHolder does nothing, so the row is not refreshed unless a
 * new holder is created.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.AirportTransferOrderDetailFragment.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.AirportTransferOrderDetailFragment.DataModel.AirportTransferOrderDetailObject
import com.dalvoza.chicTrip.databinding.AirportTransferOrderDeatilInfoItemBinding

class AirportTransferOrderDetailInfoItemAdapter(
    val context: Context,
    val mAirportTransferOrderDetailObject: AirportTransferOrderDetailObject,
    val clickAction: (() -> Unit)?
) : RecyclerView.Adapter<AirportTransferOrderDetailInfoItemViewHolder>() {
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: AirportTransferOrderDetailInfoItemViewHolder, position: Int) {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AirportTransferOrderDetailInfoItemViewHolder {
        val binding =
            AirportTransferOrderDeatilInfoItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return AirportTransferOrderDetailInfoItemViewHolder(context, binding, mAirportTransferOrderDetailObject, clickAction)
    }


}
