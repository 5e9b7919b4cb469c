/*
 * Supplies a RecyclerView with one fixed empty-list row, inflated from
 * CollectListEmptyItemBinding. Nothing is bound into it, so the row shows the layout exactly as
 * inflated.
 */
package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail.Adapter.CollectListEmptyAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.CollectListEmptyItemBinding

class CollectListEmptyAdapter(
    val context: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CollectListEmptyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CollectListEmptyViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast only checks the holder type and throws ClassCastException if some other holder
        // reaches this adapter.
        holder as CollectListEmptyViewHolder
    }

    /**
     * Always one row, whatever data the screen holds.
     */
    override fun getItemCount(): Int = 1
}
