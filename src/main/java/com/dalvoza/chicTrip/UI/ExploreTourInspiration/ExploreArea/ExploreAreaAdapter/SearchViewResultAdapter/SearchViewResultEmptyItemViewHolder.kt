/*
 * Wraps the inflated empty-result layout as a ViewHolder; it keeps no reference to the context or
 * binding and binds no data.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea.ExploreAreaAdapter.SearchViewResultAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.ExploreAreaSearchViewResultEmptyItemBinding

class SearchViewResultEmptyItemViewHolder(mContext: Context, binding: ExploreAreaSearchViewResultEmptyItemBinding): RecyclerView.ViewHolder(binding.root) {

}
