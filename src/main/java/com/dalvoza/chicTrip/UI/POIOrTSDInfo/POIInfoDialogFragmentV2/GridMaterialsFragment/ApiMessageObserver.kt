/*
 * Forwards each API state model, unchanged, to the fragment's onApiState, so the fragment decides
 * how to react.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.GridMaterialsFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

/**
 * 將 Flow 中的 API 狀態轉交給 Fragment。
 */
internal suspend fun GridMaterialsFragment.handleApiMessage(apiMessageModel: ApiMessageModel) {
    this@handleApiMessage.onApiState(apiMessageModel = apiMessageModel)
}
