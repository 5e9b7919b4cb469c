package com.dalvoza.chicTrip.UI.SelectedLocation.Adapter.SearchResultEmptyAdapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * 搜尋結果為空的 ViewHolder
 */
class SearchResultEmptyViewHolder(
    private val view: View
) : RecyclerView.ViewHolder(view)
