/*
 * Renders one order's header card: a state badge styled from its status, plus the hotel, location,
 * stay dates, nights, room type, guest and occupancy texts.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.Adapter

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.DataModel.AgodaOrderDetailObject
import com.dalvoza.chicTrip.databinding.AgodaOrderDetailHeaderItemViewBinding

class AgodaOrderDetailHeaderViewHolder(mContext: Context,
                                       binding: AgodaOrderDetailHeaderItemViewBinding,
                                       mItem: AgodaOrderDetailObject)
    : RecyclerView.ViewHolder(binding.root) {

    /**
     * Binds once, at creation. status supplies the resource ids for the label, background and
     * text color.
     */
    init {
        binding.tvOrderState.text = mContext.getString(mItem.status.state)
        binding.tvOrderState.background = ContextCompat.getDrawable(mContext, mItem.status.background)
        binding.tvOrderState.setTextColor(mContext.getColor(mItem.status.textColor))
        binding.tvHotelName.text = mItem.hotelName
        // Empty parts are dropped so that no stray separator shows. City "A" with country "B"
        // gives "A・B", city alone gives "A", country alone gives "B", and neither gives empty
        // text.
        binding.tvLocation.text = when {
            mItem.cityName.isNotEmpty() && mItem.countryName.isNotEmpty() -> "${mItem.cityName}\u30fb${mItem.countryName}"
            mItem.cityName.isNotEmpty() -> mItem.cityName
            mItem.countryName.isNotEmpty() -> mItem.countryName
            else -> ""
        }
        binding.tvCheckInDate.text = mItem.checkIn
        binding.tvCheckOutDate.text = mItem.checkOut
        // string resource with a "%i" placeholder for the number of nights
        val nightsText = ContextCompat.getString(mContext, R.string.agoda_nights_count)
        // This is plain text replacement rather than format, so every "%i" becomes the count. With
        // nights = 2, each "%i" reads "2".
        binding.btnNights.text = nightsText.replace("%i", mItem.nights.toString())
        binding.tvRoomType.text = mItem.roomType
        binding.tvGuestName.text = mItem.guestName
        binding.tvOccupancy.text = mItem.occupancy
    }
}
