/*
 * Answers with the fragment's isAdded state, in a suspend form that accepts a material list
 * payload.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.GridMaterialsFragment

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataMaterialObject

/**
 * 回傳 Fragment 是否已加入 Activity。
 */
internal suspend fun GridMaterialsFragment.isFragmentAdded(
    payloadList: List<POIInfoDataMaterialObject>
): Boolean {
    return this@isFragmentAdded.isAdded
}
