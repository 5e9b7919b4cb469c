/*
 * Wraps the header row's root view so the adapter can show it at position 0; it keeps neither
 * argument.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailBookRideCarDialogFragment.BookingRideAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.BookingRideHeaderItemBinding

class BookingRideHeardHolder(mContext: Context, binding: BookingRideHeaderItemBinding): RecyclerView.ViewHolder(binding.root)
