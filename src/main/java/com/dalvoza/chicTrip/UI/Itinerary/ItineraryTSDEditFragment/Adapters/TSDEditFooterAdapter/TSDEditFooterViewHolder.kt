/*
 * Wires the footer row's confirm button: it is shown in its selected state from creation, and
 * every tap forwards straight to the onClick callback handed in by TSDEditFooterAdapter.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.Adapters.TSDEditFooterAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.TsdEditFooterItemBinding

class TSDEditFooterViewHolder(mContext: Context, binding: TsdEditFooterItemBinding, val onClick: (() -> Unit)): RecyclerView.ViewHolder(binding.root) {
    init {
        binding.confirmButton.apply {
            isSelected = true
            setOnClickListener {
                onClick()
            }
        }
    }
}
