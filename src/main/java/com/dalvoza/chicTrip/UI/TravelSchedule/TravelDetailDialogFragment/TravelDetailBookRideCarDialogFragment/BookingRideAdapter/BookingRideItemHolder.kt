/*
 * Holds one service row's binding and listener. At construction it attaches an ItemClickListener
 * with index 0 or 1 to each service layout, matching items[0] and items[1] as bound by
 * BookingRideAdapter. mServiceObject is lateinit and is set in onBindViewHolder, so reading it
 * before the first bind throws.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailBookRideCarDialogFragment.BookingRideAdapter

import service.ServiceObject
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.BookingRideItemBinding
import listener.BookingRideListener
import listener.ItemClickListener

class BookingRideItemHolder(mContext: Context, binding: BookingRideItemBinding, mListener: BookingRideListener) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val DEFAULT_POSITION = 0
    }
    val binding = binding
    val listener = mListener
    lateinit var mServiceObject: ServiceObject
    init {
        binding.firstServiceLayout.setOnClickListener(ItemClickListener(this, 0))
        binding.secondServiceLayout.setOnClickListener(ItemClickListener(this, 1))

        /* Set bookingRideItem margin */
        val layoutParams = binding.serviceCard.layoutParams as ViewGroup.MarginLayoutParams
        val marginTop = mContext.resources.getDimensionPixelSize(R.dimen._14sdp)
        val margin    = mContext.resources.getDimensionPixelSize(R.dimen._2sdp)
        // Edits the card's existing layout params in place: 14sdp on top and 2sdp on the other
        // sides.
        layoutParams.setMargins(margin, marginTop, margin, margin)
    }
}
