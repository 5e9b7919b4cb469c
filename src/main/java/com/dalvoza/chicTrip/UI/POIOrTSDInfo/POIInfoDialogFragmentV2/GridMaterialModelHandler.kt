/*
 * Receives a POIInfoModel and stores it as the view model's current POI info state, replacing the
 * previous value.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoModel

internal class GridMaterialModelHandler(
    private val fragment: POIInfoDialogFragmentV2,
) : Function1<POIInfoModel, Unit> {

    override fun invoke(model: POIInfoModel) {
        fragment.viewModel.poiInfoState.value = model
    }
}
