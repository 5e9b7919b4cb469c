/*
 * Adapts one itinerary to a RecyclerView that always holds exactly one row, an
 * ItineraryOverviewDaysViewHolder that draws every day itself. Each bind settles the holder's
 * expanded flag from the list size, then redraws the day entries and the extend toggle.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.ItineraryOverview.ItineraryOverviewAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.ItineraryObject
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.TSDOverviewListObject
import com.dalvoza.chicTrip.databinding.ItineraryOverviewDaysViewBinding

class ItineraryOverviewDaysViewAdapter(
    val context: Context,
    val mItineraryObject: ItineraryObject,
    val onItemClickCallback: ((TSDOverviewListObject) -> Unit)?
) : RecyclerView.Adapter<ItineraryOverviewDaysViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItineraryOverviewDaysViewHolder {
        val binding = ItineraryOverviewDaysViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ItineraryOverviewDaysViewHolder(
            context,
            mItineraryObject,
            binding,
            onItemClickCallback
        )
    }

    /**
     * The single row holds all days, so the count is fixed at 1 whatever the list length.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(holder: ItineraryOverviewDaysViewHolder, position: Int) {
        val overviewList = holder.mItineraryObject.overview?.tsdOverviewList

        // Check if the overviewList size is less than or equal to the maxVisibleDays
        if ((overviewList?.size ?: 0) <= holder.maxVisibleDays) {
            holder.expanded = true // Set the expanded state to true
        }

        holder.renderDayItems()
        holder.updateExtendVisibility()
    }
}
