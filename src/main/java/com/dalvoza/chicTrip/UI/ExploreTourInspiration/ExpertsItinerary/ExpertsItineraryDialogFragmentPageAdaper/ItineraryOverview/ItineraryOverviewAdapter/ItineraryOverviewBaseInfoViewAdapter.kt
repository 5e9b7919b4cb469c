/*
 * Fills a one-row RecyclerView adapter with an itinerary's base info: the number of days, the
 * months covered and the introduction. onCreateViewHolder hands each holder the context, the
 * itinerary and the optional callback. onBindViewHolder then fills the text views from the
 * itinerary's overview, using zero or empty text when the overview is null.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.ItineraryOverview.ItineraryOverviewAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.ItineraryObject
import com.dalvoza.chicTrip.databinding.ItineraryOverviewBaseInfoViewBinding

class ItineraryOverviewBaseInfoViewAdapter(
    val context: Context?,
    val mItineraryObject: ItineraryObject,
    private val callback: (() -> Unit)?,
) : RecyclerView.Adapter<ItineraryOverviewBaseInfoViewHolder>() {
    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: ItineraryOverviewBaseInfoViewHolder, position: Int) {
        holder.run {
            // The resource string holds a literal "%i" token, which is swapped by plain text
            // replacement, not by format arguments.
            val textDay = mContext.getString(R.string.itinerary_overview_base_info_text_day)
                .replace(
                    "%i",
                    "${mItineraryObject.overview?.totalDay ?: 0}"
                )
            // Day Text
            binding.dayTextView.text = textDay

            // Date
            val monthList = mItineraryObject.overview?.monthList ?: listOf()
            val originDateString = binding.monthTextView
            if (monthList.isEmpty()) {
                originDateString.text = ""
            }
            // Months are joined with the month suffix plus "、", and the suffix is added once more
            // at the end when there are several; with suffix M, [3, 4] gives "3M、4M" and [5] gives
            // "5M". An empty list joins to an empty string.
            val monthText = if (monthList.size != 1) {
                monthList.joinToString(
                    separator = mContext.getString(R.string.itinerary_overview_base_info_text_month) + "、",
                    transform = { it.toString() },
                )
            } else {
                "${monthList[0]}${mContext.getString(R.string.itinerary_overview_base_info_text_month)}"
            }

            originDateString.text =
                if (monthList.size > 1) monthText + mContext.getString(R.string.itinerary_overview_base_info_text_month) else monthText

            // Introduction
            binding.introductionTextView.text = mItineraryObject.overview?.introduction ?: ""

            // Runs last, after the day, month and introduction texts are set.
            setItineraryTimeContent()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItineraryOverviewBaseInfoViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.itinerary_overview_base_info_view, parent, false)
        // The adapter's own context is used first, and the parent's context only when none was
        // given.
        return ItineraryOverviewBaseInfoViewHolder(
            context ?: parent.context,
            mItineraryObject,
            ItineraryOverviewBaseInfoViewBinding.bind(view),
            callback,
        )
    }
}
