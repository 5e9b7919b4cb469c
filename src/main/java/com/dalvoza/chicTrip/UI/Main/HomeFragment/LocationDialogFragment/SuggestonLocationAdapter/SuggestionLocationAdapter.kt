/*
 * Shows location search results in a RecyclerView, building one SuggestionLocationViewHolder per
 * row and handing each bound row the shared keyword so it can colour its match. Callers fill items
 * and set keyword directly; neither change notifies the adapter, so the caller must trigger a
 * refresh afterwards.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationDialogFragment.SuggestonLocationAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.DataBase.Table.CountryLocation.SearchLocationTable
import com.dalvoza.chicTrip.databinding.SuggestionListItemBinding
import nc.LocationSuggestionListener

class SuggestionLocationAdapter(
    private val context: Context,
    private val listener: LocationSuggestionListener
):RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * getItemCount and onBindViewHolder both read this list, and each adapter position indexes
     * straight into it.
     */
    val items = arrayListOf<SearchLocationTable>()
    /**
     * The same keyword goes to every bound row, and an empty value means no row is highlighted.
     */
    var keyword: String = ""


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns SuggestionLocationViewHolder, so this check passes
        // for every row.
        if (viewHolder is SuggestionLocationViewHolder){

            viewHolder.setItem(items[position], keyword)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SuggestionLocationViewHolder(
            mContext = context,
            binding = SuggestionListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            mListener = listener
        )
    }

}
