/*
 * Holds the month heading's binding and context, plus the year and month last bound, which stay 0
 * until onBindViewHolder sets them.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.Adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.IrentOrderListItemHeaderItemBinding

class IRentOrderListItemHeaderViewHolder(
    val mContext: Context,
    val binding: IrentOrderListItemHeaderItemBinding
): RecyclerView.ViewHolder(binding.rootLayout) {
    var year: Int = 0
    var month: Int = 0
}
