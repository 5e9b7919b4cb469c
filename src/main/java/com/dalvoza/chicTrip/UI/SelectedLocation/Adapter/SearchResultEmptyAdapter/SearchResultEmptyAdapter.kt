/*
 * Supplies a RecyclerView with exactly one row, inflated from LayoutSearchResultEmptyBinding.
 * updateResultAdapter adds it to the result ConcatAdapter only when the keyword is non-empty and
 * the search results are empty.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation.Adapter.SearchResultEmptyAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.LayoutSearchResultEmptyBinding

/**
 * 搜尋結果為空的 Adapter
 */
class SearchResultEmptyAdapter constructor(
    private val context: Context
) : RecyclerView.Adapter<SearchResultEmptyViewHolder>() {
    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchResultEmptyViewHolder {
        return SearchResultEmptyViewHolder(
            LayoutSearchResultEmptyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).root
        )
    }

    /**
     * Nothing is bound because the layout is static, so the single row looks the same every time.
     */
    override fun onBindViewHolder(holder: SearchResultEmptyViewHolder, position: Int) {
    }
}
