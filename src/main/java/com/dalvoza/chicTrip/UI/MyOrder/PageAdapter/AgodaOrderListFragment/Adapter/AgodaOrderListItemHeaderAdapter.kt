/*
 * Supplies a single row showing a year and month heading. The year and month are fixed when the
 * adapter is built. Each bind copies them into the holder and then writes the formatted text into
 * the header view.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.AgodaOrderListHeaderItemHeaderItemBinding

class AgodaOrderListItemHeaderAdapter(context: Context, year: Int, month: Int) :
    RecyclerView.Adapter<AgodaOrderListItemHeaderViewHolder>() {

    val context: Context = context

    val year: Int = year

    val month: Int = month

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgodaOrderListItemHeaderViewHolder {
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.agoda_order_list_header_item_header_item, parent, false)
        // The binding is built by hand, so a layout without headerText fails here with a
        // NullPointerException that names the missing id.
        val headerText = rootView.findViewById<MaterialTextView>(R.id.headerText)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.headerText))
        // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
        val binding = AgodaOrderListHeaderItemHeaderItemBinding(rootView as ConstraintLayout, headerText)
        return AgodaOrderListItemHeaderViewHolder(context, binding)
    }

    override fun onBindViewHolder(holder: AgodaOrderListItemHeaderViewHolder, position: Int) {
        holder.year = year
        holder.month = month
        // Placeholders are replaced literally rather than through format specifiers: month 5
        // becomes "05" in place of %i, and %y takes the year unpadded.
        val formatText = holder.context.getString(R.string.my_order_year_month_format)
            .replace("%i", String.format("%02d", holder.month))
            .replace("%y", holder.year.toString())
        holder.binding.headerText.text = formatText
    }

    override fun getItemCount(): Int {
        // One heading row per adapter.
        return 1
    }
}
