/*
 * Supplies a RecyclerView section with a single row built from the search-result header layout.
 * Binding does nothing, so the row shows only what the layout itself defines.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation.Adapter.SearchResultHeaderAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.SelectedLocationSearchResultGoogleHeaderBinding

class SearchResultHeaderAdapter(private val context: Context) :
    RecyclerView.Adapter<SearchResultHeaderViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultHeaderViewHolder =
        SearchResultHeaderViewHolder(
            SelectedLocationSearchResultGoogleHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).root
        )

    override fun onBindViewHolder(holder: SearchResultHeaderViewHolder, position: Int) {}
    /**
     * The count is fixed at one, so this adapter always shows the header exactly once wherever it
     * is placed.
     */
    override fun getItemCount(): Int = 1
}
