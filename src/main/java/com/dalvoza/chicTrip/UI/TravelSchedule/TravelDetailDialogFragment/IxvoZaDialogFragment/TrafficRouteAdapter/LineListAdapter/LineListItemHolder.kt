/*
 * Holds one row's bindings and the settings the adapter reads while binding, and wires click
 * listeners to the row and its line button.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.TrafficRouteAdapter.LineListAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.LineListItemBinding

import ug.LineListClickListener
import linelist.TransitCallback

class LineListItemHolder(
    val context: Context,
    val binding: LineListItemBinding,
    val useEdgeMargins: Boolean,
    val listener: TransitCallback,
) : RecyclerView.ViewHolder(binding.root) {
    /* variable */
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Fallback colors for empty TransitLine colors; they must stay strings that Color.parseColor
     * accepts.
     */
    val textColor = "#576679"
    val backgroundColor = "#FFFFFFFF"
    val strokeColor = "#D5D9DD"

    /* init */
    init {
        /* clicked */
        itemView.setOnClickListener(LineListClickListener(this, 0))
        // The row and the button get separate listeners, told apart by the second argument: 0 for
        // the row, 1 for the button.
        binding.lineButton.setOnClickListener(LineListClickListener(this, 1))
    }
}
