/*
 * Holds an order row's binding and the entry last bound to it. A single click handler, set up when
 * the holder is built, passes that entry to the listener.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.Adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.DataModel.AgodaOrderListObject
import com.dalvoza.chicTrip.databinding.AgodaOrderListItemBinding
import listener.AgodaOrderItemListener

class AgodaOrderListItemViewHolder(context: Context, listener: AgodaOrderItemListener, binding: AgodaOrderListItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Assigned in onBindViewHolder; a click before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var item: AgodaOrderListObject

    val context: Context = context

    val listener: AgodaOrderItemListener = listener

    val binding: AgodaOrderListItemBinding = binding

    companion object {

        const val VIEW_TYPE: Int = 0
    }

    init {
        // Reads item at click time, so a recycled holder reports its current entry.
        itemView.setOnClickListener {
            listener.onOrderItem(item)
        }
    }
}
