/*
 * Holds one cover row and passes taps on its card to the dialog fragment's onCoverSelect, along
 * with the cover last bound to it. The adapter assigns mCover in onBindViewHolder, and that must
 * happen before any tap, or reading the lateinit property throws.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.SystemCoverListDialogFragment.TravelCoverListAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.SystemCoverListDialogFragment.DataModel.TravelCoverObject
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.SystemCoverListDialogFragment.SystemCoverListDialogFragment
import com.dalvoza.chicTrip.databinding.TravelShceduleItemBinding

internal class TravelCoverItemHolder(
    mContext: Context,
    val mListener: SystemCoverListDialogFragment,
    binding: TravelShceduleItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    val context: Context = mContext
    val binding: TravelShceduleItemBinding = binding
    lateinit var mCover: TravelCoverObject
    init {
        // Set once per holder, the listener reads mCover at tap time, so a recycled holder reports
        // the cover it currently shows.
        binding.coverCard.setOnClickListener { mListener.onCoverSelect(mCover) }
    }
}
