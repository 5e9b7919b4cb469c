/*
 * Keeps the heading binding, a context, and the year and month that the adapter copies in on each
 * bind.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.Adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.AgodaOrderListHeaderItemHeaderItemBinding

class AgodaOrderListItemHeaderViewHolder(context: Context, binding: AgodaOrderListHeaderItemHeaderItemBinding) : RecyclerView.ViewHolder(binding.rootView) {

    val context: Context = context

    val binding: AgodaOrderListHeaderItemHeaderItemBinding = binding

    /**
     * Both start at 0 until onBindViewHolder assigns them.
     */
    var year: Int = 0
    var month: Int = 0
}
