/*
 * Shows one fixed header row at the top of a RecyclerView, made of an image and a title from
 * resources. Both resources are applied once, when the row's view is inflated. Padding and
 * full-span layout are applied each time the row attaches to the window.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration.RecommendedByExpertsAdapter.RecommendedByExpertsHeaderItemAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.dalvoza.chicTrip.databinding.RecommendedByExpertsSectionBinding

class RecommendedByExpertsHeaderItemAdapter(
    private val context: Context,
    private val titleRes: Int,
    private val imageRes: Int,
    private val topPadding: Int
) : RecyclerView.Adapter<RecommendedByExpertsHeaderItemViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecommendedByExpertsHeaderItemViewHolder {
        return RecommendedByExpertsHeaderItemViewHolder(
            RecommendedByExpertsSectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).apply {
                ivIntroduction.setImageResource(imageRes)
                tvTitle.text = context.getString(titleRes)
            }.root
        )
    }

    /**
     * Content is set at creation and the count is one, so nothing changes per position.
     */
    override fun onBindViewHolder(holder: RecommendedByExpertsHeaderItemViewHolder, position: Int) {
    }

    override fun getItemCount() = 1

    override fun onViewAttachedToWindow(holder: RecommendedByExpertsHeaderItemViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.itemView.apply {
            // Set on attach because the layout manager assigns the row's layout params. In a
            // staggered grid the header spans every column. Under any other layout manager the
            // cast gives null, and only the padding applies.
            updatePadding(top = topPadding)
            (layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
        }
    }
}
