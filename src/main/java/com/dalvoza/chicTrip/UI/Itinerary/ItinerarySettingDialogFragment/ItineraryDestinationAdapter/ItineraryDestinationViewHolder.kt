/*
 * Holds one destination row's binding and the adapter's callbacks. The click listener is set once
 * in init and reads mItineraryDestinationObject at click time, so the adapter assigns that field
 * in onBindViewHolder.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.setOnSingleClickListener
import com.dalvoza.chicTrip.databinding.ItineraryDestinationItemBinding
import app.ui.itinerary3.ItineraryDestinationObject

class ItineraryDestinationViewHolder(
    val mContext: Context,
    val binding: ItineraryDestinationItemBinding,
    val onItemClick: ((ItineraryDestinationObject) -> Unit)?,
    val onEmptyClick: (() -> Unit)?
): RecyclerView.ViewHolder(binding.root) {

    /**
     * A click before the first bind throws UninitializedPropertyAccessException.
     */
    lateinit var mItineraryDestinationObject: ItineraryDestinationObject

    init {
        itemView.setOnSingleClickListener {
            // An empty location key goes to onEmptyClick and any other key goes to onItemClick
            // with the item; a null callback makes the click do nothing.
            if (mItineraryDestinationObject.getLocationKey().isEmpty()) { onEmptyClick?.invoke() }
            else { onItemClick?.invoke(mItineraryDestinationObject) }
        }
    }
}
