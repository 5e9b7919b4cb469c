package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment.ViewGrop.HorizontalItineraryTSDListView.HorizontalTSDAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import com.dalvoza.chicTrip.databinding.HorizontalTsdItemBinding

/**
 * ViewHolder for a regular item. The card and its icon report the same bound model through
 * separate callbacks.
 */
class HorizontalTSDItemViewHolder(
    val mContext: Context,
    val binding: HorizontalTsdItemBinding,
    val onPrimaryClick: ((ItineraryInfoTsdDataModel) -> Unit)?,
    val onSecondaryClick: ((ItineraryInfoTsdDataModel) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Represents the itinerary information for a specific item in the horizontal RecyclerView.
     *
     * This property holds the data model associated with the current ViewHolder instance.
     */
    var itineraryInfo: ItineraryInfoTsdDataModel? = null

    /**
     * Block to handle the initialization of the view.
     *
     * Sets the click listeners for the card and the icon.
     */
    init {
        binding.cardView.setOnClickListener {
            itineraryInfo?.let { onPrimaryClick?.invoke(it) }
        }
        // The icon has its own listener, so tapping it fires onSecondaryClick instead of
        // onPrimaryClick. Either tap is ignored while itineraryInfo is null.
        binding.iconImage.setOnClickListener {
            itineraryInfo?.let { onSecondaryClick?.invoke(it) }
        }
    }
}
