/*
 * Holds the header row at adapter position 0; the adapter binds no data to it.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.SystemCoverListDialogFragment.TravelCoverListAdapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class TravelCoverHeaderHolder(view: View) : RecyclerView.ViewHolder(view) {
}
