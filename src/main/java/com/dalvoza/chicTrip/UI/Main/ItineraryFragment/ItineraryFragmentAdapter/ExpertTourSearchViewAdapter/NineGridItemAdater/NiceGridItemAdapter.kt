/*
 * Shows a list of locations as grid cells: a caller fills the public items list, each cell is
 * drawn by a NineGridViewHolder, and a tapped cell's location is handed to the onItemClick
 * callback.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.ItineraryFragmentAdapter.ExpertTourSearchViewAdapter.NineGridItemAdater

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.ExpertTourLocationObject
import com.dalvoza.chicTrip.databinding.NineGridLocationItemBinding

class NiceGridItemAdapter(
    private val mContext: Context,
    private val onItemClick: (ExpertTourLocationObject) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public and changeable from outside. The adapter never calls any notify method, so whoever
     * changes this list must tell RecyclerView about it.
     */
    val items = arrayListOf<ExpertTourLocationObject>()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = NineGridLocationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NineGridViewHolder(mContext, binding, onItemClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = (holder as NineGridViewHolder)
        // If position falls outside items, the stack trace is printed and the holder keeps
        // whatever it showed before.
        try {
            val item = items[position]
            viewHolder.bind(item)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }
}
