/*
 * Sets up the empty-state row once, when the holder is created: the button is hidden for the
 * TRANSFER_SMALL_BOOK option and shown otherwise, and a tap on it calls the supplied callback with
 * no arguments.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.Adapter.ItineraryListOptionEmptyAdapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionsEnum
import com.dalvoza.chicTrip.databinding.ItineraryListOpetionEmptyItemBinding

class ItineraryListOptionEmptyViewHolder(
    mContext: Context,
    private val binding: ItineraryListOpetionEmptyItemBinding,
    private val mOption: ItineraryListOptionsEnum,
    val clickListener: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        // Done in init rather than on bind, since the option is fixed for the adapter and so for
        // every holder it creates.
        binding.button.visibility = if (mOption == ItineraryListOptionsEnum.TRANSFER_SMALL_BOOK) View.GONE else View.VISIBLE

        binding.button.setOnClickListener {
            clickListener()
        }
    }

    companion object {
        const val zero = 0
    }
}
