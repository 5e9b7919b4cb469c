/*
 * Handles items from an RxJava stream of the itinerary map. With type 0, each item is a page of
 * POIs: it sets the nearby request's skip to the page size, turns off result reset, and
 * republishes the page on mapPoiSubject. With any other type, the item is a Throwable and is
 * logged.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import app.explore.model.PoiObject
import android.util.Log
import io.reactivex.rxjava3.functions.Consumer

class ItineraryListConsumer(
    private val viewModel: ItineraryMapFindAttractionFragmentViewModel,
    private val type: Int) :
    Consumer<Any> {

    override fun accept(obj: Any) {
        when (type) {
            0 -> {
                val catchPoiList = obj as MutableList<PoiObject>
                // 1. 將附近請求的skip、重置參數設定置換下一頁
                viewModel.nearbyRequest.skip = catchPoiList.size
                viewModel.nearbyRequest.isResetResult = false
                // 2. 將取得的景點清單設定到map poi訂閱事件中
                viewModel.mapPoiSubject.onNext(catchPoiList)
            }
            else -> {
                val throwable = obj as Throwable
                // The error is reported to the log
                Log.e("ItineraryListConsumer", throwable.message, throwable)
            }
        }
    }
}
