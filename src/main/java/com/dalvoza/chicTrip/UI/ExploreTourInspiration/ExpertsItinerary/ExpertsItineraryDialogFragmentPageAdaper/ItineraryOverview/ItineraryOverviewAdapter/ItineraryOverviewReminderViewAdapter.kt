/*
 * A single-row adapter that shows the itinerary overview's reminder text. Creation passes the
 * adapter's context and itinerary object to the holder. Binding delegates to the holder's
 * bindReminderText, so all text handling lives in the holder, and no click callback is involved.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.ItineraryOverview.ItineraryOverviewAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.ItineraryObject
import com.dalvoza.chicTrip.databinding.ItineraryOverviewReminderViewBinding

class ItineraryOverviewReminderViewAdapter(val context: Context, val mItineraryObject: ItineraryObject) : RecyclerView.Adapter<ItineraryOverviewReminderViewHolder>() {

    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItineraryOverviewReminderViewHolder {
        val binding = ItineraryOverviewReminderViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ItineraryOverviewReminderViewHolder(context, mItineraryObject, binding)
    }

    override fun onBindViewHolder(holder: ItineraryOverviewReminderViewHolder, position: Int) {
        // Called on each bind, so the reminder is refreshed from the itinerary object every time
        // the row is shown.
        holder.bindReminderText()
    }
}
