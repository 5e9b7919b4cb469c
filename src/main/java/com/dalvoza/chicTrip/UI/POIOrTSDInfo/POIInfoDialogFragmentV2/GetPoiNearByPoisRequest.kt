/*
 * Builds the nearby-POIs call on invoke, using the ViewModel's poiId as it stands at that moment,
 * not at construction.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import retrofit2.Call

internal class GetPoiNearByPoisRequest(
    private val viewModel: POIInfoDialogFragmentV2ViewModel
) : (() -> Call<String>){
    override fun invoke(): Call<String> = viewModel.apiRepositories.getPoiNearbyPoisAPI(viewModel.poiId)
}
