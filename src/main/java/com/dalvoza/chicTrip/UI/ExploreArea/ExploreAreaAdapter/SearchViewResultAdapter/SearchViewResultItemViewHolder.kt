package com.dalvoza.chicTrip.UI.ExploreArea.ExploreAreaAdapter.SearchViewResultAdapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the root view of the itinerary item binding for SearchViewResultAdapter and adds no state.
 */
class SearchViewResultItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
