package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import retrofit2.Call

internal class GetSharePoiQrcodeRequest(
    private val viewModel: POIInfoDialogFragmentV2ViewModel
) : (() -> Call<String>){
    /**
     * The name comes from poiInfoState at invoke time, so it reflects the latest loaded details.
     */
    override fun invoke(): Call<String> = viewModel.apiRepositories.getSharePoiQrcodeAPI(
        poiId = viewModel.poiId,
        poiName = viewModel.poiInfoState.value.name
    )
}
