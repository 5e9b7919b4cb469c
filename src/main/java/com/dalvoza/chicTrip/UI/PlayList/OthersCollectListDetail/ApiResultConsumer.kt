/*
 * Passes RxJava results to the fragment. With type 0 the value is cast to ApiMessageModel and
 * handed to onApiState. Any other type casts it to Throwable and only reads its message.
 */
package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import io.reactivex.rxjava3.functions.Consumer

// type 為 0 時轉交 API 狀態，其餘視為錯誤（僅讀取訊息，不另作處理）
class ApiResultConsumer(
    private val fragment: OthersCollectListDetailFragment,
    private val type: Int
) : Consumer<Any> {
    override fun accept(value: Any) {
        when (type) {
            0 -> (value as ApiMessageModel).let { fragment.onApiState(it) }
            else -> (value as Throwable).message
        }
    }
}
