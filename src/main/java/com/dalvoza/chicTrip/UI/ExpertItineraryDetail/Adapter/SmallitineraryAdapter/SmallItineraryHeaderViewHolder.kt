/*
 * Holds a day header row and passes taps on its card to the adapter's listener, along with the
 * tapped view and the bound entry.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.Adapter.SmallitineraryAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.SmallItineraryObject
import com.dalvoza.chicTrip.databinding.SmallItineraryHeaderItemBinding

class SmallItineraryHeaderViewHolder(
    mContext: Context,
    internal val binding: SmallItineraryHeaderItemBinding,
    val clickListener: (Any, Any) -> Unit
) :
    RecyclerView.ViewHolder(binding.rootLayout) {

    lateinit var mSmallItineraryObject: SmallItineraryObject
    val context = mContext

    companion object {
        const val TYPE_HEADER = 0
    }

    init {
        // mSmallItineraryObject is lateinit, so the card must be bound before a tap reaches this
        // listener.
        binding.cardView.setOnClickListener {
            clickListener(it, mSmallItineraryObject)
        }
    }

}
