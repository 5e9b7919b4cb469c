/*
 * Holds one day card in the moving-across-day list. It keeps the bound day table and sends card
 * clicks to a shared click listener.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailTSDMovingAcrossDayDialogFragment.TravelTSDMovingAcrossAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTSDDetailTable
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookEditSortDialogFragment.TravelBookEditSortClickListener
import com.dalvoza.chicTrip.databinding.TravelTsdMovingItemBinding

import listener.SheetClickListener

class TravelTSDMovingItemHolder(val context: Context, val listener: SheetClickListener, val binding: TravelTsdMovingItemBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * This is assigned in the adapter's onBindViewHolder. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var detailTable: MyTravelScheduleTSDDetailTable

    init {
        // Each holder sets its listener once, at creation, passing itself and the fixed value 28.
        this.binding.cardView.setOnClickListener(TravelBookEditSortClickListener(this, 28))
    }

    companion object {
        const val defaultIndex = 0
    }
}
