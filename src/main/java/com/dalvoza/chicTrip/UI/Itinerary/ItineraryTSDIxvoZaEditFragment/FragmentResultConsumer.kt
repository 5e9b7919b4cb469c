/*
 * One Rx Consumer type serves several subscriptions, and actionType picks how each value is cast
 * and handled; ItineraryObserverRunnable passes 0 and 1 for emitted values and 2 or 3 for errors.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// actionType 0：到達交通工具類型更新，1：API 訊息，2 與其他：訂閱錯誤
class FragmentResultConsumer(
    private val fragment: ItineraryTSDIxvoZaEditFragment,
    private val actionType: Int
) : Consumer<Any> {
    override fun accept(t: Any) {
        when (actionType) {
            0 -> {
                val type = t as String
                // Runs on Dispatchers.Default in the fragment's lifecycleScope, so rebuilding the
                // list stays off the main thread.
                fragment.lifecycleScope.launch(Dispatchers.Default) { fragment.productionIxvoZaList() }
            }
            1 -> fragment.onApiState(t as ApiMessageModel)
            2 -> (t as Throwable).message
            else -> (t as Throwable).message
        }
    }
}
