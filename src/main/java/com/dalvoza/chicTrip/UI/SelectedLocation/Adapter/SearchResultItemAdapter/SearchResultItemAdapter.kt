/*
 * Displays paged area search results, one row per AreaModel, with the search keyword highlighted
 * in each row. Items arrive through PagingData. Each new holder receives the shared click
 * callback, and binding passes the item together with the keyword fixed when the adapter was
 * built.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation.Adapter.SearchResultItemAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaModel
import com.dalvoza.chicTrip.databinding.SelectedLocationSearchResultItemBinding
import diff.MultiTypeDiffCallback

/**
 * The keyword is a val, so showing results for a different search needs a new adapter instance.
 */
class SearchResultItemAdapter(
    private val context: Context,
    private val mKeyword: String,
    private val clickListener: (AreaModel) -> Unit
) :
    PagingDataAdapter<AreaModel, SearchResultItemViewHolder>(MultiTypeDiffCallback(3)) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchResultItemViewHolder =
        SearchResultItemViewHolder(
            context,
            SelectedLocationSearchResultItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            clickListener
        )

    override fun onBindViewHolder(
        holder: SearchResultItemViewHolder,
        position: Int
    ) {
        // getItem returns null for a placeholder that has not loaded yet. Such rows are left
        // unbound and keep whatever the recycled holder last showed.
        getItem(position)?.let {
            holder.bindView(it, mKeyword)
        }
    }
}
