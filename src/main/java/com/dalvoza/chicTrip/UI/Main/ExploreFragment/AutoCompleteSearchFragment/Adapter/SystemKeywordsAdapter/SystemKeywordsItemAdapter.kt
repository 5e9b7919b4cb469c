/*
 * Feeds paged keyword groups into a RecyclerView. Each row inflates a keyword-group layout, its
 * holder wires the click callback once at creation, and binding hands the loaded page item to the
 * row's embedded keywords view.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment.Adapter.SystemKeywordsAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.dalvoza.chicTrip.databinding.SystemKeywordsItemBinding
import app.rx.ItemDiffCallback2
import app.search.model.KeywordModel
import app.search.model.SystemKeywordsItemModel

class SystemKeywordsItemAdapter(
    private val context: Context,
    private val clickListener: (KeywordModel) -> Unit
) : PagingDataAdapter<SystemKeywordsItemModel, SystemKeywordsItemViewHolder>(ItemDiffCallback2(12)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SystemKeywordsItemViewHolder {
        val binding = SystemKeywordsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SystemKeywordsItemViewHolder(context, binding, clickListener)
    }

    override fun onBindViewHolder(holder: SystemKeywordsItemViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet, and such rows are left
        // untouched, so a recycled row can keep showing its previous group until data arrives.
        getItem(position)?.let { holder.binding.keywordsView.setData(it) }
    }
}
