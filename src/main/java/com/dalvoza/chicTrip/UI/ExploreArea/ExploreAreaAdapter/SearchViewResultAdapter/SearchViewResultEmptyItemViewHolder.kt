package com.dalvoza.chicTrip.UI.ExploreArea.ExploreAreaAdapter.SearchViewResultAdapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the inflated empty-result row view for SearchViewResultAdapter and adds no state.
 */
class SearchViewResultEmptyItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
