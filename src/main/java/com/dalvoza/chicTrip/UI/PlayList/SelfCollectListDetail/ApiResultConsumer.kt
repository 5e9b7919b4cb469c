/*
 * Passes an Rx result to the fragment: type 0 casts it to ApiMessageModel and hands it to
 * onApiState, and any other type casts it to Throwable.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import io.reactivex.rxjava3.functions.Consumer

class ApiResultConsumer(
    private val f: SelfCollectListDetailFragment, private val type: Int,
) : Consumer<Any> {
    override fun accept(any: Any) {
        when (type) {
            0 -> f.onApiState(any as ApiMessageModel)
            // 錯誤只讀取訊息，不另行處理
            else -> (any as Throwable).message
        }
    }
}
