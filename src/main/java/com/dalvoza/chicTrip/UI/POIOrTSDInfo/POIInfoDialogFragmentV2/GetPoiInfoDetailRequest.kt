/*
 * Builds the POI detail call on invoke, reading poiId and pendingId from the ViewModel then, not
 * at construction time.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import retrofit2.Call

internal class GetPoiInfoDetailRequest(
    private val viewModel: POIInfoDialogFragmentV2ViewModel
) : (() -> Call<String>){
    override fun invoke(): Call<String> = viewModel.apiRepositories.getPOIDetailAPI(viewModel.poiId, viewModel.pendingId)
}
