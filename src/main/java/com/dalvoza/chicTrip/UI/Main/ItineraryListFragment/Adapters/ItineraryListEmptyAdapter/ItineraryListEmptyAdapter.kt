/*
 * Supplies a RecyclerView with a single data-free row inflated from the empty-list layout, and
 * hands the optional onClick to that row's holder for its retry button.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryListFragment.Adapters.ItineraryListEmptyAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.ItineraryListEmptyItemBinding

class ItineraryListEmptyAdapter(
    private val context: Context,
    private val onClick: (() -> Unit)?
) : RecyclerView.Adapter<ItineraryListEmptyViewHolder>() {

    /**
     * Always one row, so the empty state shows as soon as this adapter is added to the list.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItineraryListEmptyViewHolder {
        val binding = ItineraryListEmptyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItineraryListEmptyViewHolder(context, binding, onClick)
    }

    override fun onBindViewHolder(viewHolder: ItineraryListEmptyViewHolder, position: Int) {
        // Static content; nothing to bind.
    }
}
