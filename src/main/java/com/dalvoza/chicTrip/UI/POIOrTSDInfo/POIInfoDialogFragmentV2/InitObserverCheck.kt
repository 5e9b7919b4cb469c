/*
 * Reports, as a Boolean check, whether the POI info dialog fragment is currently added to its
 * host.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoModel

/**
 * 驗證畫面是否已經加入
 *
 * @param fragment POIInfo 介面 (View 層)
 */
class InitObserverCheck(private val fragment: POIInfoDialogFragmentV2) {
    /**
     * The model is not read; the result comes only from the fragment's isAdded state, and nothing
     * here suspends.
     */
    suspend operator fun invoke(model: POIInfoModel): Boolean = fragment.isAdded
}
