/*
 * Holds the placeholder row; on creation it recolors part of the text that the layout inflated
 * into measuringYourText. The listener is accepted but not kept.
 */
package com.dalvoza.chicTrip.UI.TravelBook.BuildTravelBookDialogFragment.TravelBookSelectItineraryDialogFragment.BookItinerariesAdapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.BookItineraryEmptyItemBinding

import androidx.core.content.ContextCompat

import listeners.BookItinerariesAdapterListener

class BookItineraryEmptyHolder(val mContext: Context, mListener: BookItinerariesAdapterListener, val binding: BookItineraryEmptyItemBinding) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Colors characters 3 to 6 (end 7 is exclusive); the adapter overwrites this text when
        // showEmptyMessage is set.
        val text = binding.measuringYourText.text.toString()
        binding.measuringYourText.text = SpannableString(text).apply {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.hex_331C202B)), 3, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

}
