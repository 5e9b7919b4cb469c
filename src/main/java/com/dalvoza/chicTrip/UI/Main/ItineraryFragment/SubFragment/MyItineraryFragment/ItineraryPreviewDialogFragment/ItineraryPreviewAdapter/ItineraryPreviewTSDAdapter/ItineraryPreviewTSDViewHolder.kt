package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryPreviewDialogFragment.ItineraryPreviewAdapter.ItineraryPreviewTSDAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.click.ViewClickDispatcher
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryPreviewDialogFragment.ItineraryPreviewDialogFragment
import com.dalvoza.chicTrip.databinding.ItineraryPreviewTsdItemBinding
import itinerary.ItineraryPoiItem

/**
 * mUIUnit is assigned only in onBindViewHolder, so reading it before the first bind throws
 * UninitializedPropertyAccessException.
 */
class ItineraryPreviewTSDViewHolder(
    val mContext: Context,
    val binding: ItineraryPreviewTsdItemBinding,
    val mListener: ItineraryPreviewDialogFragment
) : RecyclerView.ViewHolder(binding.root) {

    // Item bound to this holder
    lateinit var mUIUnit: ItineraryPoiItem

    // Clicks on the item view are handled by the shared click dispatcher (action 10)
    init { itemView.setOnClickListener(ViewClickDispatcher(this, 10)) }
}
