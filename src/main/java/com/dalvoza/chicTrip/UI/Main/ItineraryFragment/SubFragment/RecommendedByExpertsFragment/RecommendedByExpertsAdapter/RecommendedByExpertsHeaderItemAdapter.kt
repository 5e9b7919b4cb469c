/*
 * Shows a single full-span header row whose image and title resource IDs are fixed at construction
 * and applied by the view holder. Binding shifts the row to the left and applies the top padding
 * given to the constructor.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.RecommendedByExpertsFragment.RecommendedByExpertsAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.RecommendedByExpertsHeaderItemBinding

class RecommendedByExpertsHeaderItemAdapter(
    val context: Context,
    private val titleResId: Int,
    private val imageResId: Int,
    private val topPadding: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RecommendedByExpertsHeaderItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The image and title are applied in the holder's constructor, so every holder created
        // shows the same header and binding never changes them.
        return RecommendedByExpertsHeaderItemViewHolder(context, binding, imageResId, titleResId)
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RecommendedByExpertsHeaderItemViewHolder).apply {
            // Only the start margin is made negative, which pulls the row left by _12sdp while its
            // end edge stays at the list's padding.
            val margin = context.resources.getDimensionPixelSize(R.dimen._12sdp)
            with(itemView.layoutParams as RecyclerView.LayoutParams) {
                marginStart = -margin
                itemView.layoutParams = this
            }

            // topPadding goes straight to updatePadding, so callers must pass it in pixels.
            itemView.updatePadding(top = topPadding)

            // Under a staggered grid the header spans every column.
            if (itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                val layoutParams =
                    itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                layoutParams.isFullSpan = true
            }
        }
    }
}
