/*
 * Shows one month heading row built from the year and month given to the constructor. Binding
 * copies both values into the holder and then formats the heading text from them.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.IrentOrderListItemHeaderItemBinding

class IRentOrderListItemHeaderAdapter(
    private val context: Context,
    private val year: Int,
    private val month: Int
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = 1
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as IRentOrderListItemHeaderViewHolder
        holder.year = year
        holder.month = month
        // In the pattern, "%i" becomes the month padded to two digits and "%y" becomes the year as
        // written, so month 3 gives "03".
        holder.binding.headerText.text =
            holder.mContext.getString(R.string.ad_week_adjust_pattern_month)
                .replace("%i", String.format("%02d", holder.month))
                .replace("%y", "${holder.year}")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = IrentOrderListItemHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return IRentOrderListItemHeaderViewHolder(context, layout)
    }
}
