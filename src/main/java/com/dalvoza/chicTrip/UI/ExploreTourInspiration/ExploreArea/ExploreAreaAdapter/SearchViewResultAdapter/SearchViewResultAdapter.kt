/*
 * Feeds search results into a RecyclerView, showing either result rows or a single placeholder
 * row. getItemViewType and getItemCount both switch on whether items is empty. For type 0,
 * onCreateViewHolder builds the empty holder; for any other type it builds a result holder wired
 * to onItemClick. Nothing in this class adds to or clears items.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea.ExploreAreaAdapter.SearchViewResultAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.RecommendedByExpertsFragment.DataModel.ExploreTourItineraryObject
import com.dalvoza.chicTrip.databinding.ExploreAreaSearchViewResultEmptyItemBinding
import com.dalvoza.chicTrip.databinding.PopularityItinerariesItemBinding

class SearchViewResultAdapter(val context: Context, val onItemClick: (ExploreTourItineraryObject, Int)-> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = arrayListOf<ExploreTourItineraryObject>()
    /**
     * Keeps the holder most recently bound at the final position and is overwritten on each such
     * bind.
     */
    var lastBoundHolder: RecyclerView.ViewHolder? = null

    /**
     * 0 marks the placeholder and 1 marks a result row; with no items, the only position is type
     * 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items.isEmpty()) 0 else 1
    }

    // An empty result list still shows a single placeholder row
    override fun getItemCount(): Int {
        return if (items.isEmpty()) 1 else items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        when(viewType) {
            0 -> {
                val layout = ExploreAreaSearchViewResultEmptyItemBinding.inflate(inflater, parent, false)
                return SearchViewResultEmptyItemViewHolder(context, layout)
            }
            else -> {
                val dataBinding = PopularityItinerariesItemBinding.inflate(inflater, parent)
                return SearchViewResultItemViewHolder(context, dataBinding, onItemClick)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try{
            when(holder) {
                is SearchViewResultItemViewHolder -> {
                    // This branch runs only when items is non-empty, so itemCount equals
                    // items.size here; with 5 items, position 4 is the last.
                    val lastItemIndex = itemCount - 1
                    val isLastPosition = position == lastItemIndex
                    holder.bind(items[position], isLastPosition, isLastPosition, itemCount)

                    if(isLastPosition) {
                        lastBoundHolder = holder
                    }
                }
                is SearchViewResultEmptyItemViewHolder -> {

                }
            }
        } catch(exception: IndexOutOfBoundsException) {
            exception.printStackTrace()
        }

    }
}
