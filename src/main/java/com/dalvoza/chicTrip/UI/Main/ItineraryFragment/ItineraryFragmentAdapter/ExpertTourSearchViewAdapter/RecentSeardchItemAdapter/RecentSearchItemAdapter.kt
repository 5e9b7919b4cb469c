/*
 * Backs a list of recently searched locations. A caller fills the public items list, each row is
 * drawn by a RecentSearchItemViewHolder, and a tap passes that row's location to onItemClick.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.ItineraryFragmentAdapter.ExpertTourSearchViewAdapter.RecentSeardchItemAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.ExpertTourLocationObject
import com.dalvoza.chicTrip.databinding.RecentSearchLocationItemBinding

class RecentSearchItemAdapter(
    private val mContext: Context,
    private val onItemClick: (ExpertTourLocationObject) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public and changeable; the adapter sends no change notifications itself, so the caller has
     * to.
     */
    val items = arrayListOf<ExpertTourLocationObject>()
    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RecentSearchLocationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecentSearchItemViewHolder(mContext, binding, onItemClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RecentSearchItemViewHolder).apply {
            try {
                // The location must be stored on the holder before bindLocation runs, because
                // bindLocation reads only that field. An out-of-range position is logged and
                // leaves the row unchanged.
                mExpertTourLocationObject = items[position]
                bindLocation()
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }
        }
    }
}
