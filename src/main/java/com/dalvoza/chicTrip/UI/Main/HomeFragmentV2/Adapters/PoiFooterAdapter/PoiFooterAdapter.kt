/*
 * Supplies a single footer cell for a staggered grid, showing either the progress bar or the
 * loading item depending on isLoading.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.Adapters.PoiFooterAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.dalvoza.chicTrip.databinding.HomePoiLoadingItemBinding

class PoiFooterAdapter(
    private val context: Context
) : RecyclerView.Adapter<PoiFooterViewHolder>() {

    /**
     * Read only in onBindViewHolder, so changing it has no visible effect until the footer is
     * rebound, for example through notifyItemChanged(0).
     */
    var isLoading = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoiFooterViewHolder {
        val binding = HomePoiLoadingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PoiFooterViewHolder(context, binding)
    }

    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: PoiFooterViewHolder, position: Int) {
        try {
            holder.binding.apply {
                poiProgressBar.visibility = if (isLoading) View.GONE else View.VISIBLE
                itemLoading.visibility = if (isLoading) View.VISIBLE else View.GONE

                // FullSpan手動適配
                (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.apply {
                    // Without full span the footer would take a single column; the safe cast
                    // yields null under any other layout manager, and then nothing is changed.
                    isFullSpan = true
                }
            }
        } catch (e: ArrayIndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }
}
