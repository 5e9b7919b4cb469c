/*
 * Plain holder wrapping the inflated empty-result view, with no state or bindings of its own.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment.Adapter.KeywordSearchResultAdapter.SearchEmptyResultAdapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SearchEmptyResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
