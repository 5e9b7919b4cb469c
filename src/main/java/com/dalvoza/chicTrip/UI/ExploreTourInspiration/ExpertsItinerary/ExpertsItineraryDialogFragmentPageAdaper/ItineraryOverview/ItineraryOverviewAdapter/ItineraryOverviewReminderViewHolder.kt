/*
 * Keeps the reminder row's binding with the context and itinerary object, and fills the reminder
 * view from overview.remind, using an empty string when overview or remind is null.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.ItineraryOverview.ItineraryOverviewAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.ItineraryObject
import com.dalvoza.chicTrip.databinding.ItineraryOverviewReminderViewBinding

class ItineraryOverviewReminderViewHolder(val mContext: Context, val mItineraryObject: ItineraryObject, val binding: ItineraryOverviewReminderViewBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val defaultIndex = 0
    }

    fun bindReminderText() {
        var reminderText = mItineraryObject.overview?.remind ?: ""

        // The string is read now, but the text is set by a Runnable posted to the view, so it
        // appears only after the current bind call has returned.
        binding.reminderTextView.post {
            binding.reminderTextView.text = reminderText
        }
    }
}
