/*
 * Holds one tag row. The click listener is set once per holder and is passed the holder itself, so
 * a tap acts on whichever item the latest bind stored in mItem.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.LorleNexDialogFragment.LorleNexAdapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.ViewClickDispatcher
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.LorleNexDialogFragment.LorleNexDialogFragment
import com.dalvoza.chicTrip.databinding.RideDemandItemBinding

class LorleNexItemViewHolder(
    val binding: RideDemandItemBinding,
    val dialogFragment: LorleNexDialogFragment
) : RecyclerView.ViewHolder(binding.root) {

    /** Set on every bind; a tap toggles this tag. */
    lateinit var mItem: LorleNexItem

    init {
        binding.root.setOnClickListener(ViewClickDispatcher(this, 23))
    }
}
