/*
 * Shows one row with a year-month heading for the year and month fixed at construction.
 * onBindViewHolder copies them onto the holder, then reads them back to build the text from the
 * text_year_month string by replacing its %i and %y placeholders.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.IrentOrderListItemHeaderItemBinding

class AirportTransferOrderListItemHeaderAdapter(private val context: Context, private val year: Int, private val month: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
//------------------------------------------------------------------------------------------------------------------
// airportTransferOrderList-ItemCount
    override fun getItemCount(): Int {
        return 1
    }
//------------------------------------------------------------------------------------------------------------------
// airportTransferOrderList-定義Item View
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = IrentOrderListItemHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AirportTransferOrderListItemHeaderViewHolder(context, binding)
    }
//------------------------------------------------------------------------------------------------------------------
// airportTransferOrderList-綁定View
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = (holder as AirportTransferOrderListItemHeaderViewHolder)
        // The values are stored on the holder first, so the text built below comes from the
        // holder's fields and not from the adapter's.
        viewHolder.year = year
        viewHolder.month = month
        val binding = viewHolder.binding
        binding.headerText.run {
            val format = viewHolder.mContext.getString(R.string.text_year_month)
            // The month is zero-padded to two digits, so 3 becomes "03" and 12 stays "12". The
            // year is inserted with toString and has no padding.
            var replaceText = format.replace("%i", String.format("%02d", viewHolder.month))
            replaceText = replaceText.replace("%y", viewHolder.year.toString())
            setText(replaceText)
        }
    }
//------------------------------------------------------------------------------------------------------------------
}
