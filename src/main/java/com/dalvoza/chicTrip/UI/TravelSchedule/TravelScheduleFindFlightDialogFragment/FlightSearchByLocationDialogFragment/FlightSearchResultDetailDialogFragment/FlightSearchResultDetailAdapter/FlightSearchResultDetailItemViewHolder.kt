package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchResultDetailDialogFragment.FlightSearchResultDetailAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationSegmentsTable
import com.dalvoza.chicTrip.databinding.FlightSearchResultDetailItemBinding

/**
 * 機票搜尋 RecyclerView Adapter 使用這個ViewHolder
 */
class FlightSearchResultDetailItemViewHolder(val mContext: Context, val binding: FlightSearchResultDetailItemBinding) : RecyclerView.ViewHolder(binding.root) {
    // 定義一個屬性存儲SkyScannerFlightsSearchByLocationSegmentsTable類的實例
    var segment: SkyScannerFlightsSearchByLocationSegmentsTable? = null
    // 定義一個屬性存儲下一個SkyScannerFlightsSearchByLocationSegmentsTable類的實例
    var nextSegment: SkyScannerFlightsSearchByLocationSegmentsTable? = null
    // 定義一個屬性存儲是否有下一個SkyScannerFlightsSearchByLocationSegmentsTable類的實例
    var hasNextSegment: Boolean= false
}
