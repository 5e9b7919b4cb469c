package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment.ViewGrop.HorizontalItineraryTSDListView.HorizontalTSDAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import com.dalvoza.chicTrip.databinding.HorizontalTsdHearderItemBinding

/**
 * ViewHolder for the header item in the horizontal RecyclerView.
 *
 * This ViewHolder sets up interaction for header clicks.
 *
 * @property mContext The context used for resources and system services.
 * @property binding The binding object used to access and update UI components for the header item.
 * @property onItemClick A callback function invoked when the header is clicked.
 */
class HorizontalTSDHeaderViewHolder(
    val mContext: Context,
    val binding: HorizontalTsdHearderItemBinding,
    val onItemClick: ((ItineraryInfoTsdDataModel) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The itinerary data currently bound to this header item.
     *
     * It is initialized as null.
     */
    var itineraryInfo: ItineraryInfoTsdDataModel? = null

    /**
     * Block to handle the initialization of the view.
     *
     * Sets the click listener for the item view.
     */
    init {
        itemView.setOnClickListener {
            // The listener is set once and reads whichever model is bound at click time, so
            // rebinding only needs to update itineraryInfo. Clicks before a model is bound, or
            // with no onItemClick set, do nothing.
            itineraryInfo?.let { onItemClick?.invoke(it) }
        }
    }
}
