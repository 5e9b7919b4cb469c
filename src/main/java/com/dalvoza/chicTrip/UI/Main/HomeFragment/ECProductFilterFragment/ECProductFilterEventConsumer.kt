/*
 * Routes items from the search message stream by the type given at construction. Type 0 casts each
 * item to ApiMessageModel and passes it to the fragment's onApiState. Any other type casts it to
 * Throwable and only reads its message.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductFilterFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import io.reactivex.rxjava3.functions.Consumer

/**
 * type 0 : onNext
 * type 1 : onError
 */
class ECProductFilterEventConsumer(
    private val fragment: ECProductFilterFragment,
    private val type:Int
) : Consumer<Any>{
    override fun accept(t: Any) {
        when(type){
            0 -> {
                fragment.onApiState(t as ApiMessageModel)
            }
            else -> {
                //錯誤訊息不做處理
                (t as Throwable).message
            }
        }
    }
}
