package com.dalvoza.chicTrip.UI.ExploreArea.ExploreAreaAdapter.SearchViewResultEmptyAdapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Wraps the empty-result view for SearchViewResultEmptyAdapter and adds no state.
 */
class SearchViewResultEmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
