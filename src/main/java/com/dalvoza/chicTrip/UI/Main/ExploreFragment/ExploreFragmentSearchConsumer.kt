/*
 * A Consumer that, for type 0, takes a POI list as the current result, advances the nearby
 * request's paging and publishes the list; any other type treats the value as a Throwable and
 * publishes nothing.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import app.explore.model.PoiObject
import io.reactivex.rxjava3.functions.Consumer

class ExploreFragmentSearchConsumer(
    private val viewModel: ExploreFragmentViewModel,
    private val type: Int,
) : Consumer<Any> {
    override fun accept(t: Any) {
        when (type) {
            0 -> {
                val items = t as List<PoiObject>

                // 1. 動作：更新 skip
                viewModel.nearbyRequest.skip = items.size
                // With isResetResult false and skip above 0, the next getPoisByCondition appends
                // its page to this list instead of replacing it.
                viewModel.nearbyRequest.isResetResult = false

                // 2. 動作：更新 poiListSubject
                viewModel.poiListSubject.onNext(items)
            }
            else -> {
                // 錯誤只取出訊息，不另外處理
                val e = t as Throwable
                e.message
            }
        }
    }
}
