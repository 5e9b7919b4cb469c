package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightAirportSearchFragment

import android.text.Editable
import android.text.TextWatcher

// Airport Search TextWatcher
/**
 * 用於監聽搜尋框內文字變化 ，更新 viewModel 內容
 */
class FlightAirportSearchTextWatcher(private val fragment: FlightAirportSearchFragment) : TextWatcher {

    /**
     * 文字發生變化前(預備執行動作)
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    /**
     * 文字發生變化
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    /**
     * 文字發生變化後
     */
    override fun afterTextChanged(s: Editable) {
        // 在文字變化後將輸入的文字更新到 viewModel 的關鍵字，讓搜尋資料隨之更新
        fragment.viewModel.searchQuery.value = s.toString()
    }
}
