/*
 * Handles the favourite button on a nearby recommended POI. A user who is not logged in is sent to
 * login and nothing else happens. A logged-in user gets the collect-list sheet for that POI, plus
 * an analytics event.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import app.explore.model.PoiObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2Extension.showCollectListSheet

// —— 附近推荐：收藏按钮 —— //
class NearByRecommendFavAction(
    private val fragment: POIInfoDialogFragmentV2
) : (PoiObject, Int) -> Unit {
    override fun invoke(poiObject: PoiObject, index: Int) {
        with(fragment) {
            if (!viewModel.checkIsLogin()) {
                (requireActivity() as BaseActivity).loginAction()
                return
            }
            showCollectListSheet(poiObject.id)
            // The GA model is built from the tapped POI, not from the POI this page shows.
            analyticsBuilder?.onPOIDetailNearbyAddToFav(generatePOIInfoGAModel(poiObject), index)
        }
    }
}
