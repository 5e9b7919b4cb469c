/*
 * Holds one line item's bound views, the line model last bound to it, and the fallback color
 * strings the adapter uses when a line has an empty color.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.ViewGroup.IxvoZaLineView.Adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.IxvoZaTransitLineModel
import com.dalvoza.chicTrip.databinding.IxvoZaLineItemBinding

class IxvoZaLineViewHolder(
    mContext: Context,
    val binding: IxvoZaLineItemBinding,
    val clickListener: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    // Class variables
    lateinit var mLine: IxvoZaTransitLineModel
    val defaultTextColor = "#576679"
    val defaultBackgroundColor = "#FFFFFFFF"
    val defaultStrokeColor = "#D5D9DD"

    private companion object {
        const val defaultIndex = 0
    }

    init {

        // bindingAdapterPosition is read when the click happens, so it follows any moves since the
        // bind. It can be RecyclerView.NO_POSITION while the item is being removed.
        itemView.setOnClickListener { clickListener(bindingAdapterPosition) }
    }

}
