/*
 * Handles a successful add-all response: on the IO dispatcher it reads the added count, marks the
 * matching itinerary row as added and pushes that count to it, then publishes a success message
 * once that work has returned.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 全部加入 WhereBest API 成功
 */
internal class CallAddWhereBestAllApiSuccess(
    private val data: JSONObject,
    private val model: ItineraryListOptionsFragmentViewModel
) {
    suspend fun execute() {
        withContext(Dispatchers.IO) {
            val addCount = JsonObjectService.getInt(data, "data")
            // Matches rows by itinerary id against the currently selected option item; if no row
            // matches, nothing is changed but the success message is still sent.
            val selectedItineraryItemFuture: ItineraryItem? = model.itineraryItemsFlow.value.find {
                it.itineraryInfo.id == model.itineraryListOptionItem.itineraryInfo.id
            }
            selectedItineraryItemFuture?.also {
                it.setAdded(true)
                it.addCountSubject.onNext(addCount)
                model.setItemExpanded(model.itineraryListOptionItem, it.isExpanded())
            }
        }
        model._ApiMessageModel.onNext(ApiMessageModel("GET_ADD_WHERE_BEST_ALL", true, ""))
    }
}
