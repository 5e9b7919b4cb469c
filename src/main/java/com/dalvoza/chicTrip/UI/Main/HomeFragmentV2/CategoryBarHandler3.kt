/*
 * Acts as a refresh callback. When the flag is true, it requests member point-of-interest
 * classifications through the API client and passes the response to a
 * MemberPoiClassificationCallback bound to the fragment's view model. When the flag is false, it
 * does nothing.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

class CategoryBarHandler3(private val fragment: HomeFragmentV2): (Boolean) -> Unit {
    override fun invoke(needToRefresh: Boolean) {
        if (!needToRefresh) return

        val model = fragment.viewModel

        ApiService().httpResponseData(
            AppClientManager.getClient().create(ApiRepositories::class.java).getMemberPoiClassificationAPI(),
            MemberPoiClassificationCallback(model)
        )
    }
}
