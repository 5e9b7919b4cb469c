/*
 * Holds a day header row and forwards taps on its card to headerClickListener, with the bound
 * object and its current adapter position.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryAdapter.SmallitineraryAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.SmallItineraryObject
import com.dalvoza.chicTrip.databinding.SmallItineraryHeaderItemBinding

class SmallItineraryHeaderViewHolder(
    val mContext: Context, val binding: SmallItineraryHeaderItemBinding,
    val headerClickListener: (SmallItineraryObject, Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * The viewType the adapter maps to this holder.
         */
        const val TYPE_HEADER = 0
    }

    lateinit var mSmallItineraryObject: SmallItineraryObject

    init {
        binding.run {
            // Reads mSmallItineraryObject at click time, so it depends on onBindViewHolder having
            // set it; bindingAdapterPosition is NO_POSITION (-1) if the row has been removed.
            cvSection.setOnClickListener {
                headerClickListener(mSmallItineraryObject, bindingAdapterPosition)
            }
        }
    }
}
