/*
 * Holds one passing-area row's binding and context, plus the entry the adapter assigns on each
 * bind; reading that entry before the first bind throws.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryPassingAreaSheetFragment.Adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.FullPassingLocationListObject
import com.dalvoza.chicTrip.databinding.ItineraryPassingAreaItemBinding

class ItineraryPassingAreaViewHolder(
    val mContext: Context,
    val binding: ItineraryPassingAreaItemBinding,
) : RecyclerView.ViewHolder(binding.root) {
    lateinit var mFullPassingLocationListObject: FullPassingLocationListObject
}
