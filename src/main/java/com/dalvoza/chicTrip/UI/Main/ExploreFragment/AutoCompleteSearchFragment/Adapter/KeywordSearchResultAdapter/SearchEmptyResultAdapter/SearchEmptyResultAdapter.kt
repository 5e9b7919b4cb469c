/*
 * Shows one fixed placeholder row in a RecyclerView. The adapter always reports a single item,
 * inflates the empty-result layout for it and binds nothing, so that row looks the same every time
 * it is shown.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment.Adapter.KeywordSearchResultAdapter.SearchEmptyResultAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.SearchEmptyResultViewBinding

class SearchEmptyResultAdapter(
    private val context: Context
) : RecyclerView.Adapter<SearchEmptyResultViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchEmptyResultViewHolder {
        val binding = SearchEmptyResultViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchEmptyResultViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: SearchEmptyResultViewHolder, position: Int) {
    }

    override fun getItemCount(): Int {
        // Fixed at one, so the placeholder appears exactly once whatever the search returned.
        return 1
    }
}
