/*
 * Holds one itinerary row's binding, its three optional callbacks and the item bound to it. When
 * the holder is created, it attaches an ItineraryItemClickListener to the whole row, the edit
 * button and the delete button.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryListFragment.Adapters.ItineraryListItemAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel
import com.dalvoza.chicTrip.databinding.ItineraryListItemBinding
import app.itinerary.click.ItineraryItemClickListener

class ItineraryListItemViewHolder(
    mContext: Context,
    val binding: ItineraryListItemBinding,
    val onItemClick: ((ItineraryDataModel) -> Unit)?,
    val onEditClick: ((ItineraryDataModel) -> Unit)?,
    val onDeleteClick: ((ItineraryDataModel) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val NO_FLAG = 0
    }

    /**
     * Set by the adapter on every bind; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mItinerary: ItineraryDataModel

    init {
        itemView.setOnClickListener(ItineraryItemClickListener(this, 0))
        binding.editButton.setOnClickListener(ItineraryItemClickListener(this, 1))
        binding.deleteButton.setOnClickListener(ItineraryItemClickListener(this, 2))
    }
}
