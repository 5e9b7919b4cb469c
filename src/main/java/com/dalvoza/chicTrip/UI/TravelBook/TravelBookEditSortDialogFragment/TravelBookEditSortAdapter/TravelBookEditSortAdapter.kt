/*
 * Shows a travel book's pages as a list of rows that can be bound. Every row is built as a
 * TravelBookEditSortViewHolder, whatever the view type. Each bind call passes flags telling the
 * holder whether the row is the first or the last item.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookEditSortDialogFragment.TravelBookEditSortAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable
import com.dalvoza.chicTrip.databinding.TravelBookEditSortItemBinding

class TravelBookEditSortAdapter(
    val mContext: Context,
    val mTravelBook: TravelBookTable
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This list starts empty and getItemCount reads it directly. After it changes, the adapter
     * must be notified or RecyclerView keeps its old count. Every entry must be a
     * TravelBookPageTable, because the holder casts it to that type.
     */
    val items: ArrayList<Any> = arrayListOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TravelBookEditSortItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TravelBookEditSortViewHolder(mContext, binding, mTravelBook)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With 5 items, position 0 gets the cover flag and position 4 the back-cover flag. With a
        // single item both flags are true.
        when (holder) {
            is TravelBookEditSortViewHolder -> holder.bind(items[position], position == 0, position == items.size - 1)
        }
    }

}
