/*
 * Holds one airport result row: its binding, the context used to look up colours, and a click
 * listener set once in init that passes the entity most recently stored in mAirport to
 * onItemClick.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightAirportSearchFragment.Adapter.FlightAirportItemAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.DataModel.FlightEntity
import com.dalvoza.chicTrip.databinding.FlightAirportItemBinding

/**
 * 機場搜尋結果列表項目的 ViewHolder
 */
class FlightAirportItemViewHolder(
    val mContext: Context,
    val binding: FlightAirportItemBinding,
    private val mKeyword: String,
    // 點擊項目時的回呼
    val onItemClick: (entity: FlightEntity) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    init {
        // View 容器的点击事件
        itemView.setOnClickListener {
            // mAirport is lateinit, so it must be assigned by a bind before a click can read it.
            onItemClick.invoke(mAirport)
        }
    }

    // 目前綁定的機場資料
    lateinit var mAirport: FlightEntity
}
