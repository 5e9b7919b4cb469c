/*
 * Forwards each ApiMessageModel it receives to the held PreviewMaterialsFragment's onApiState, as
 * a suspend function value that can be passed as a callback.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

internal class ApiStateCollector(
    private val fragment: PreviewMaterialsFragment
) : suspend (ApiMessageModel) -> Unit {
    override suspend fun invoke(apiMessageModel: ApiMessageModel) {
        fragment.onApiState(apiMessageModel)
    }
}
