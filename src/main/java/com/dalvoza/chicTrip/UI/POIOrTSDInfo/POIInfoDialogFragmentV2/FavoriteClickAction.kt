/*
 * Handles the top-bar favorite button. Logged-out users are sent to login and nothing else
 * happens. Logged-in users get the collect-list sheet for this POI, followed by an analytics
 * event.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2Extension.showCollectListSheet

/**
 * 景點資訊頁上方列的收藏鈕
 */
class FavoriteClickAction constructor(
    private val fragment: POIInfoDialogFragmentV2,
) : () -> Unit {

    override fun invoke() {
        if (!fragment.viewModel.checkIsLogin()) {
            (fragment.requireActivity() as BaseActivity).loginAction()
            // The early return means no sheet opens and no analytics event is logged for
            // logged-out taps.
            return
        }

        fragment.showCollectListSheet(fragment.poiId)

        fragment.analyticsBuilder?.onPOIDetailADDToFav()
    }

}
