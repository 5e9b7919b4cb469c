/*
 * Lets one class act as either the success or the error callback of an RxJava subscription,
 * depending on the consumerKind passed to the constructor.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import io.reactivex.rxjava3.functions.Consumer

/**
 * 依 consumerKind 分派：0 將 apiMessageModel 交給 onApiState，其他視為錯誤
 * */
class ApiStateConsumer(
    private val supplier: SelectedLocationFragment,
    private val consumerKind: Int
) : Consumer<Any> {
    override fun accept(t: Any) {
        when (consumerKind) {
            0 -> {
                // This cast throws ClassCastException if kind 0 receives anything other than an
                // ApiMessageModel.
                val apiMessageModel = t as ApiMessageModel
                supplier.onApiState(apiMessageModel)
            }

            else -> {
                val error = t as Throwable
                // 錯誤僅讀取訊息，不另作處理
                val tag = supplier.TAG
                error.message
            }
        }
    }
}
