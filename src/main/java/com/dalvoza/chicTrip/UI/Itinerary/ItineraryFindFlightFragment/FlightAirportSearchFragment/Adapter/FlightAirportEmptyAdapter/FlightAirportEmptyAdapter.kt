/*
 * Supplies a single placeholder row for a RecyclerView: each holder inflates the
 * FlightAirportEmptyBinding layout, binding does nothing, and the count is always 1, so adding
 * this adapter to a list shows exactly one empty-state view.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightAirportSearchFragment.Adapter.FlightAirportEmptyAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.FlightAirportEmptyBinding

class FlightAirportEmptyAdapter(private val context: Context) : RecyclerView.Adapter<FlightAirportEmptyViewHolder>() {

    /**
     * 加載布局，並使用ViewHolder包裝布局。
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlightAirportEmptyViewHolder =
        FlightAirportEmptyViewHolder(FlightAirportEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

    /**
     * 空狀態無需綁定資料
     */
    override fun onBindViewHolder(holder: FlightAirportEmptyViewHolder, position: Int) = Unit

    /**
     * 當前適配器中的項目總數。
     */
    override fun getItemCount() = 1 // 實現只會有一個佔位符
}
