/*
 * Shows one driver and trip card for a single order. All field values are written in
 * onCreateViewHolder from the order object given to the constructor, and onBindViewHolder does
 * nothing. Because of this, the card shows the data as it was when the row was first inflated. To
 * show a changed order, the adapter must be rebuilt. The holder class only wraps the root view.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.AirportTransferOrderDetailFragment.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.AirportTransferOrderDetailFragment.DataModel.AirportTransferOrderDetailObject
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.DataModel.AirportTransferOrderStateEnum
import com.dalvoza.chicTrip.databinding.AirportTransferOrderDeatilDriverItemBinding

class AirportTransferOrderDetailDriverItemAdapter(
    val context: Context,
    val mAirportTransferOrderDetailObject: AirportTransferOrderDetailObject
) : RecyclerView.Adapter<AirportTransferOrderDetailDriverItemViewHolder>() {
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: AirportTransferOrderDetailDriverItemViewHolder, position: Int) {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AirportTransferOrderDetailDriverItemViewHolder {
        val binding =
            AirportTransferOrderDeatilDriverItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        val viewHolder = AirportTransferOrderDetailDriverItemViewHolder(binding.root)
        // The status enum holds resource ids, not raw values: a string id for the label, a
        // drawable id for the background, and a color id for the text.
        binding.statusView.text = context.getString(mAirportTransferOrderDetailObject.status.state)
        binding.statusView.background = ContextCompat.getDrawable(context, mAirportTransferOrderDetailObject.status.background)
        binding.statusView.setTextColor(context.getColor(mAirportTransferOrderDetailObject.status.textColor))
        binding.departureAddressView.text = mAirportTransferOrderDetailObject.departureAddress
        binding.departureTimeView.text = mAirportTransferOrderDetailObject.departureTime
        binding.arrivalAddressView.text = mAirportTransferOrderDetailObject.arrivalAddress
        binding.licenseView.text = mAirportTransferOrderDetailObject.vehicleLicense
        // An example: type "Sedan" with driver "Lee" gives "Sedan・Lee". With an empty driverName,
        // only "Sedan" is shown.
        binding.vehicleInfoView.text = with(mAirportTransferOrderDetailObject) {
            if (driverName.isNotEmpty()) {
                "$vehicleType・$driverName"
            } else {
                vehicleType
            }
        }
        // Both line views are hidden only for CANCEL and are visible for every other status.
        binding.firstLineView.visibility =  if (mAirportTransferOrderDetailObject.status == AirportTransferOrderStateEnum.CANCEL) View.GONE else View.VISIBLE
        binding.secondLineView.visibility =  if (mAirportTransferOrderDetailObject.status == AirportTransferOrderStateEnum.CANCEL) View.GONE else View.VISIBLE
        // CANCEL hides both contact views. In any other state exactly one is shown: BOOKED shows
        // contactDriverLabelView, and every other state shows contactDriverView.
        if (mAirportTransferOrderDetailObject.status == AirportTransferOrderStateEnum.CANCEL) {
            binding.contactDriverLabelView.visibility =  View.GONE
            binding.contactDriverView.visibility =  View.GONE
        } else {
            binding.contactDriverLabelView.visibility =  if (mAirportTransferOrderDetailObject.status == AirportTransferOrderStateEnum.BOOKED) View.VISIBLE else View.GONE
            binding.contactDriverView.visibility =  if (mAirportTransferOrderDetailObject.status != AirportTransferOrderStateEnum.BOOKED) View.VISIBLE else View.GONE
        }
        return viewHolder
    }

}
