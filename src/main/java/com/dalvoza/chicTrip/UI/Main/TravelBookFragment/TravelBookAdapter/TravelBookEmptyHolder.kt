/*
 * Holds the placeholder row shown when there are no travel books, and attaches to its button a
 * `ClickDispatcher` built from this holder and the code 11.
 */
package com.dalvoza.chicTrip.UI.Main.TravelBookFragment.TravelBookAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import app.click2.ClickDispatcher

import com.dalvoza.chicTrip.UI.Main.TravelBookFragment.TravelBookFragment
import com.dalvoza.chicTrip.databinding.TravelBookEmptyItemBinding

class TravelBookEmptyHolder(
    mContext: Context,
    binding: TravelBookEmptyItemBinding,
    val fragment: TravelBookFragment
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Set once when the holder is created; this holder receives no per-position data.
        binding.button.setOnClickListener(ClickDispatcher(this, 11))
    }
}
