/*
 * Renders the placeholder row shown when there are no search results and forwards taps on it to
 * onEmptyClick. Its message is only visible once a keyword has been entered.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationsDialogFragment.ItineraryDestinationSearchResultItemAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.ExpertTourSearchLocationEmptyItemBinding

class ItineraryDestinationSearchResultAdapterEmptyViewHolder(
    mContext: Context,
    val binding: ExpertTourSearchLocationEmptyItemBinding,
    val onEmptyClick: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        val ITEM_TYPE = 0
    }

    var keyword = ""

    init {
        itemView.setOnClickListener {
            onEmptyClick.invoke()
        }
    }

    fun bind(keyword: String) {
        this.keyword = keyword
        // An alpha of 0 hides the text but keeps its layout space and leaves the row clickable;
        // for example, an empty keyword before any search gives alpha 0.
        binding.emptyText.alpha = if (keyword.isEmpty()) 0f else 1f
    }
}
