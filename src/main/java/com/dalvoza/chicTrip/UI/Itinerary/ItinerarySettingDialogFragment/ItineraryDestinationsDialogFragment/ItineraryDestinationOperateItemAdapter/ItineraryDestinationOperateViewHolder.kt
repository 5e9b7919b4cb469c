/*
 * Binds one destination row in the operate list and reports a tap on the row with the destination
 * last bound to it. Because holders are recycled, bind resets every view property it touches, so
 * no state from a previous row carries over.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationsDialogFragment.ItineraryDestinationOperateItemAdapter

import android.content.Context
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.ExpertTourSelectedLocationOperateItemBinding
import androidx.core.content.ContextCompat
import app.ui.itinerary3.ItineraryDestinationObject

class ItineraryDestinationOperateViewHolder(
    val mContext: Context,
    val binding: ExpertTourSelectedLocationOperateItemBinding,
    val onClick: (ItineraryDestinationObject) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        val ITEM_TYPE = 0
    }

    /**
     * Set on each bind and read when a click arrives, so a tap always reports the current row's
     * destination.
     */
    lateinit var destination: ItineraryDestinationObject

    init {
        // Registered once per holder rather than per bind; the lambda reads destination at click
        // time, so bind must have run first.
        itemView.setOnClickListener {
            onClick.invoke(destination)
        }
    }

    fun bind(destination: ItineraryDestinationObject) {
        this.destination = destination
        // These resets undo any icon, colour or selection state left on the reused views by
        // earlier rows.
        binding.image.isGone = false
        binding.label.text = destination.getName()
        binding.label.setTextColor(ContextCompat.getColor(mContext, R.color.hex_CC2D4057))
        binding.container.isSelected = false
    }
}
