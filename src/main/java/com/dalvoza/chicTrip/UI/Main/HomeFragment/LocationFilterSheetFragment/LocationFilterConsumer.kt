/*
 * Routes Rx items by action: code 0 forwards an ApiMessageModel to the fragment, and any other
 * code expects a Throwable.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationFilterSheetFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import io.reactivex.rxjava3.functions.Consumer

class LocationFilterConsumer(val fragment :LocationFilterSheetFragment, private val action :Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when(action){
            // A non-ApiMessageModel item here throws a ClassCastException.
            0 ->fragment.onApiState(t as ApiMessageModel)
            // errors are only read, not reported
            else ->{ (t as Throwable).message }
        }
    }

}
