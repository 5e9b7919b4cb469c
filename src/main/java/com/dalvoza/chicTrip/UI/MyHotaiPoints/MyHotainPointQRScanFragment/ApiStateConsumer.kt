/*
 * Routes values from an Rx stream to the scan fragment: type 0 passes each item to onApiState as
 * an ApiMessageModel, and any other type logs the item's message as a Throwable.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotainPointQRScanFragment

import android.util.Log
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import io.reactivex.rxjava3.functions.Consumer

class ApiStateConsumer(
    private val fragment: MyHotainPointQRScanFragment,
    private val type: Int
) : Consumer<Any> {
    override fun accept(t: Any) {
        when(type){
            0 -> {
                fragment.onApiState(t as ApiMessageModel)
            }
            else -> {
                val mError = t as Throwable
                Log.i(fragment.TAG, "Error:${mError.message}")
            }
        }
    }
}
