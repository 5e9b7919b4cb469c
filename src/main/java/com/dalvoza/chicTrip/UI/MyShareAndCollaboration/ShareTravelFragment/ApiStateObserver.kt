package com.dalvoza.chicTrip.UI.MyShareAndCollaboration.ShareTravelFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Handle the result of the API request
 */
class ApiStateObserver(private val fragment: ShareTravelFragment) : FlowCollector<ApiMessageModel> {

    /**
     * Each emitted value goes straight to fragment.onApiState, in the collecting coroutine.
     */
    override suspend fun emit(value: ApiMessageModel) {
        fragment.onApiState(value)
    }

} // End of Observer
