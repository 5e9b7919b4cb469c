/*
 * Requests member POI classifications and routes the response to ExploreApiListener.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

internal class MapReadyClassificationLoader(private val fragment: ExploreFragment) {
    fun load() {
        // Inside run, this is the view model, so ExploreApiListener receives the view model rather
        // than the fragment.
        fragment.viewModel.run {
            (AppClientManager.create(ApiRepositories::class.java) as ApiRepositories).getMemberPoiClassificationAPI().let {
                ApiService().httpResponseData(call = it, onResponseListener = ExploreApiListener(this, 8))
            }
        }
    }
}
