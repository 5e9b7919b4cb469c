/*
 * Reloads the explore view model: fetches the profile, re-enables paging, resets the request and
 * asks again for POI classifications.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

internal class ProfileLoadHandler(private val fragment: ExploreFragment) {
    fun load() {
        fragment.viewModel.run {
            getMyProfileData()
            // Paging is switched back on before the request is reset and classifications are
            // fetched.
            canLoadMore = true
            resetRequest()
            (AppClientManager.create(ApiRepositories::class.java) as ApiRepositories).getMemberPoiClassificationAPI().let {
                ApiService().httpResponseData(call = it, onResponseListener = ExploreApiListener(this, 8))
            }
        }
    }
}
