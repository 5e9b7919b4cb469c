/*
 * Shows one fixed empty-result row. getItemCount returns one, onCreateViewHolder inflates the
 * empty-result layout and wraps its root in SearchViewResultEmptyViewHolder, and binding sets no
 * data.
 */
package com.dalvoza.chicTrip.UI.ExploreArea.ExploreAreaAdapter.SearchViewResultEmptyAdapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.ExploreAreaSearchViewResultEmptyItemBinding

class SearchViewResultEmptyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ExploreAreaSearchViewResultEmptyItemBinding.inflate(inflater, parent, false)
        val view = binding.root
        return SearchViewResultEmptyViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast only checks the holder's type, and any other holder class would throw
        // ClassCastException.
        holder as SearchViewResultEmptyViewHolder
    }

    override fun getItemCount(): Int {
        return 1
    }

}
