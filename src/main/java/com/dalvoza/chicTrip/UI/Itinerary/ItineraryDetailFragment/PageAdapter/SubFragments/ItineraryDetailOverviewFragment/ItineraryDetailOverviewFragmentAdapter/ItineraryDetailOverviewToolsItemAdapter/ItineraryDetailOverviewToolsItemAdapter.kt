/*
 * Binds a list of tool items to RecyclerView rows: onCreateViewHolder wraps an inflated row
 * binding in ItineraryDetailOverviewToolsItemViewHolder along with the shared click callback, and
 * onBindViewHolder fills that holder for one position. Each bind sets the title, icon, title
 * colour and a full-colour icon filter, then uses the item's type to decide whether the status
 * icon and a yellow stroke appear. Rows are reused, so each bind first clears the stroke and
 * resets visibility, and nothing from a previously shown item carries over.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragmentAdapter.ItineraryDetailOverviewToolsItemAdapter

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.ItineraryDetailOverviewToolsItemItemBinding
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragmentAdapter.ItineraryDetailOverviewToolsItemAdapter.ItineraryDetailOverviewToolsItem

class ItineraryDetailOverviewToolsItemAdapter(
    private val mContext: Context,
    private val mItems: ArrayList<ItineraryDetailOverviewToolsItem>,
    private val onItemClick: ((ItineraryDetailOverviewToolsItem) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = mItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItineraryDetailOverviewToolsItemItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItineraryDetailOverviewToolsItemViewHolder(
            mContext,
            binding,
            onItemClick
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns this holder type, whatever
        // the viewType.
        val viewHolder = holder as ItineraryDetailOverviewToolsItemViewHolder
        val item = mItems[position]
        // Stored so the holder's click listener reports the item now shown in this reused row, not
        // the one it was created for.
        viewHolder.mItem = item
        viewHolder.binding.apply {
            titleView.text = viewHolder.mContext.getString(item.nameResId)
            iconImage.setImageResource(item.iconResId)
            selectedView.apply {
                isSelected = true
                val itineraryOverviewTitleTextColor = viewHolder.mContext.getColor(R.color.itinerary_overview_title_text)
                titleView.setTextColor(itineraryOverviewTitleTextColor)
                // 使用 ColorMatrix 設置圖片為原顏色
                val cm = ColorMatrix()
                // Saturation 1 gives an identity matrix, so the icon keeps its own colours and
                // loses any filter left from an earlier bind; a value of 0 would make it grey.
                cm.setSaturation(1f) // 設置飽和度為 1f 表示顏色不變
                iconImage.colorFilter = ColorMatrixColorFilter(cm)
            }
            (selectedView.background?.mutate() as? GradientDrawable)?.setStroke(0, 0)
            // Example: a type 2 item with isHidden false gets the unhide icon and a yellow border.
            // With isHidden true, or with any other type, the status icon is hidden. The divider
            // is hidden in every case.
            when (item.type) {
                // 類型 2：未隱藏時顯示狀態圖示並加上外框
                2 -> {
                    if (item.isHidden) {
                        statusImage.visibility = View.GONE
                        dividerView.visibility = View.GONE
                    } else {
                        statusImage.visibility = View.VISIBLE
                        dividerView.visibility = View.GONE

                        val iconHide = R.drawable.icon_item_unhide
                        statusImage.setImageResource(iconHide)

                        // 取得原本的 background
                        val background = selectedView.background as GradientDrawable
                        background.mutate() // 避免多個地方共享同一個狀態
                        val borderColor =
                            ContextCompat.getColor(viewHolder.mContext, R.color.itinerary_overview_border_yellow) // 自訂顏色
                        val strokeWidth = viewHolder.mContext.resources.getDimensionPixelSize(R.dimen.stroke_width_2)
                        background.setStroke(strokeWidth, borderColor)
                        selectedView.background = background
                    }
                }
                else -> {
                    statusImage.visibility = View.GONE
                    dividerView.visibility = View.GONE
                }
            }

        }
    }

}
