/*
 * Draws an itinerary's day entries as child views of one container and lets the user reveal the
 * full list. The expanded flag is shared state: it chooses between the first maxVisibleDays
 * entries and all of them, and decides whether the extend toggle and cover image show. The adapter
 * may set expanded before calling renderDayItems and updateExtendVisibility. The toggle click
 * flips the flag and calls the same two methods.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.ItineraryOverview.ItineraryOverviewAdapter

import android.content.Context
import android.view.View

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.ItineraryObject
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.TSDOverviewListObject
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.ItineraryOverview.ViewGroup.ItineraryOverviewDayItemView
import com.dalvoza.chicTrip.databinding.ItineraryOverviewDaysViewBinding

class ItineraryOverviewDaysViewHolder(
    val mContext: Context,
    val mItineraryObject: ItineraryObject,
    val binding: ItineraryOverviewDaysViewBinding,
    val onItemClickCallback: ((TSDOverviewListObject) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val DEFAULT_VISIBLE_COUNT: Int = 0
    }

    val maxVisibleDays = 4
    var expanded = false

    /**
     * At construction expanded is false, so the toggle and cover start visible.
     */
    init {
        updateExtendVisibility()

        binding.extendTextView.setOnClickListener {
            expanded = !expanded
            updateExtendVisibility()
            renderDayItems()
        }
    }

    fun renderDayItems() {
        binding.itineraryDaysContainer.removeAllViews()
        val viewList = mutableListOf<View>()

        // The largest day number is passed to every item view. A null or empty list returns here,
        // after the clear above, leaving the container empty.
        val maxDay = mItineraryObject.overview?.tsdOverviewList?.maxByOrNull { it.day }?.day ?: return
        val visibleItems = if (expanded) {
            mItineraryObject.overview?.tsdOverviewList

        } else {
            mItineraryObject.overview?.tsdOverviewList?.take(maxVisibleDays)
        }

        val overviewListSize = mItineraryObject.overview?.tsdOverviewList?.size ?: 0

        visibleItems?.forEachIndexed { index, tsdOverviewList ->
            val isFirstItem = index == 0
            // isLastItem is measured against the full list, so while collapsed with 6 entries none
            // of the 4 shown is marked last.
            val isLastItem = index == overviewListSize - 1

            val dayItemView = ItineraryOverviewDayItemView(mContext, null)
            dayItemView.bind(tsdOverviewList, maxDay, isFirstItem, isLastItem)
            dayItemView.setOnClickListener {
                onItemClickCallback?.invoke(tsdOverviewList)
            }
            viewList += dayItemView
        }

        viewList.forEach {
            binding.itineraryDaysContainer.addView(it)
        }
    }

    /**
     * Once expanded, the toggle itself is gone, so the user has no control left to collapse the
     * list again.
     */
    fun updateExtendVisibility() {
        if (expanded) {
            binding.extendTextView.isGone = true
            binding.coverImageView.isGone = true
        }
        else {
            binding.extendTextView.isVisible = true
            binding.coverImageView.isVisible = true
        }
    }
}
