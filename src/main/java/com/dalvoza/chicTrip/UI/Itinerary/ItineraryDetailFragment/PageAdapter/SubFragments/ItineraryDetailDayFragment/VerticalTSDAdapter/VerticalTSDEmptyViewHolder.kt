/*
 * Holds the empty placeholder row, which binds nothing beyond the tag the adapter sets.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.VerticalTSDAdapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class VerticalTSDEmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
