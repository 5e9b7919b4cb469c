/*
 * Opens the detail dialog of a tapped nearby POI on top of this one via the host BaseActivity,
 * then logs the tap with its index.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import app.explore.model.PoiObject
import app.text.CompatHelper

// —— 附近推荐：卡片点击 —— //
class NearByRecommendPoiClickAction(
    private val fragment: POIInfoDialogFragmentV2
) : (PoiObject, Int) -> Unit {
    override fun invoke(poiObject: PoiObject, index: Int) {
        // A null media subject id becomes an empty string. The itinerary id comes from this
        // fragment's own arguments and defaults to empty, and requireArguments throws if there are
        // none. day is fixed to 1. The callback casts its values to String and Boolean and throws
        // on other types.
        with(fragment) {
            (requireActivity() as BaseActivity).showDialogFragment(
                fragment = CompatHelper.createPoiInfoDialog(
                    poiId = poiObject.id,
                    mediaId = poiObject.media.idSubject.value ?: "",
                    itineraryId = requireArguments().getString(
                        "mItineraryId",
                        ""
                    ),
                    pageType = pageType,
                    day = 1,
                    // the nearby POI's page tells this page of its favourite changes
                    callback = { id, isFavorite -> PoiFavoriteStateHandler(this)(id as String, isFavorite as Boolean) }
                ),
                transit = 4100
            )

            // Like the favourite action, this logs a GA model built from the nearby POI together
            // with the caller's index.
            analyticsBuilder?.onPOIDetailNearbyPOI(generatePOIInfoGAModel(poiObject), index)
        }
    }
}
