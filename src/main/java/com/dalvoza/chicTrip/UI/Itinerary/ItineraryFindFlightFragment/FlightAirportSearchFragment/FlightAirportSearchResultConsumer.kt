package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightAirportSearchFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import io.reactivex.rxjava3.functions.Consumer

// 定義一個類 FlightAirportSearchResultConsumer，它實現了 Consumer 接口，用於處理機場搜索結果
class FlightAirportSearchResultConsumer(private val fragment: FlightAirportSearchFragment, // 傳入 FlightAirportSearchFragment 實例
                                        private val what: Int) : Consumer<Any> { // 處理類型：0 為 API 狀態，其他為錯誤
    // 實現 accept 方法，該方法將在搜索結果到達時被調用
    override fun accept(t: Any) {
        // what decides the type t must have: 0 expects an ApiMessageModel, any other value a
        // Throwable; a mismatched type throws ClassCastException inside accept.
        when (what) {
            // 處理 API 狀態，調用 onApiState 方法，參數為 t 強制轉換為 ApiMessageModel
            0 -> fragment.onApiState(t as ApiMessageModel)
            // 處理其他情況：僅讀取錯誤訊息，不另作處理
            else -> (t as Throwable).message
        }
    }
}
