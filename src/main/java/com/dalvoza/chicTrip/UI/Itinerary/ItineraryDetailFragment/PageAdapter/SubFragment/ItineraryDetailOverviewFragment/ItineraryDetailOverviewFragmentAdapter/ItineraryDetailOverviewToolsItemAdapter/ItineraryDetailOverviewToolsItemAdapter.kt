/*
 * Draws each tool as a grid cell, taking the title from a string resource and the icon from a
 * drawable, and choosing a status badge from the tool's kind and flags. Every bind resets colour,
 * selection and badge visibility, so a recycled cell keeps nothing from the tool it showed before.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragment.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragmentAdapter.ItineraryDetailOverviewToolsItemAdapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.ItineraryDetailOverviewToolsItemItemBinding

import itinerarytools.TravelDetailToolItem

class ItineraryDetailOverviewToolsItemAdapter(
    private val mContext: Context,
    private val mItems: List<TravelDetailToolItem>,
    private val onItemClick: ((TravelDetailToolItem) -> Unit)? = null,
) : RecyclerView.Adapter<ItineraryDetailOverviewToolsItemViewHolder>() {

    override fun getItemCount(): Int = mItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItineraryDetailOverviewToolsItemViewHolder =
        ItineraryDetailOverviewToolsItemViewHolder(
            mContext = mContext,
            binding = ItineraryDetailOverviewToolsItemItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onItemClick = onItemClick
        )

    @SuppressLint("UseCompatLoadingForColorStateLists")
    override fun onBindViewHolder(holder: ItineraryDetailOverviewToolsItemViewHolder, position: Int) {
        val item = mItems[position]
        // Stored on the holder so that its click listener passes this tool to onItemClick.
        holder.mItem = item

        holder.binding.apply {

            titleView.text = holder.mContext.getString(item.titleRes)
            iconImage.setImageResource(item.iconRes)

            // A saturation of 1 leaves the icon's colours unchanged, so the filter shows the icon
            // in full colour.
            val matrix: ColorMatrix = ColorMatrix().apply {
                setSaturation(1F)
            }
            selectedView.isSelected = true
            titleView.setTextColor(holder.mContext.getColor(R.color.hex_1C202B))
            iconImage.colorFilter = ColorMatrixColorFilter(matrix)

            val kind = item.kind

            // ✅ 類型 9：徽章一律顯示
            if (kind == 9) {
                if (item.isPinned) {
                    statusImage.visibility = VISIBLE
                    dividerView.visibility = VISIBLE
                    statusImage.setImageResource(R.drawable.ic_tool_badge_hot)
                } else {
                    dividerView.visibility = GONE
                    statusImage.visibility = VISIBLE
                    statusImage.setImageResource(R.drawable.ic_tool_badge_new)
                }
            } else {
                // Every other kind shows the hot badge and divider only when hasBadge is true, and
                // hides both otherwise.
                if (item.hasBadge) {
                    statusImage.visibility = VISIBLE
                    dividerView.visibility = VISIBLE
                    statusImage.setImageResource(R.drawable.ic_tool_badge_hot)
                } else {
                    statusImage.visibility = GONE
                    dividerView.visibility = GONE
                }
            }
        }
    }
}
