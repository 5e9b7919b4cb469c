/*
 * Receives the Rx subscription's callbacks for the forum sheet: with type 0 each item is cast to
 * ApiMessageModel and passed to the fragment's onApiState, and with any other type the item is
 * taken as a Throwable.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryForumSheetFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import io.reactivex.rxjava3.functions.Consumer

class ItineraryForumSheetConsumer(val fragment: ItineraryForumSheetFragment, val type: Int) : Consumer<Any> {

    override fun accept(anyMessage: Any) {
        when (type) {
            0 -> {
                fragment.onApiState(anyMessage as ApiMessageModel)
            }

            else -> {
                // 錯誤訊息僅讀取，不另做處理
                val error = anyMessage as Throwable
                val tag = fragment.TAG
                error.message
            }
        }
    }
}
