/*
 * Adapts the fragment's onApiState into a suspending callback: each ApiMessageModel it receives is
 * handed straight to that method.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

// 監聽API狀態

class ApiMessageObserver(private val fragment: TravelScheduleMemberFileDialogFragment) : suspend (ApiMessageModel) -> Unit {
    override suspend fun invoke(model: ApiMessageModel) {
        fragment.onApiState(model)
    }
}
