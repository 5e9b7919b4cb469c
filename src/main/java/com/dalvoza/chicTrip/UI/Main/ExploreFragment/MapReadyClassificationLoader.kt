package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import com.google.android.gms.internal.mlkit_vision_barcode.b_2
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

internal class MapReadyClassificationLoader(private val fragment: ExploreFragment) {
    /**
     * Unlike the profile load, this only requests classifications and leaves canLoadMore and the
     * request untouched.
     */
    fun load() {
        fragment.viewModel.run {
            (b_2.m(AppClientManager.Companion, ApiRepositories::class.java, "create(...)") as ApiRepositories).getMemberPoiClassificationAPI().let {
                ApiService().httpResponseData(response = it, apiListener = ExploreApiListener(this, 8))
            }
        }
    }
}
