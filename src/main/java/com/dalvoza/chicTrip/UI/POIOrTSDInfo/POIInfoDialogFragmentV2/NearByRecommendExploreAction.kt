/*
 * Click handler for exploring the area around the POI. When the nearby tour location has a key, it
 * opens the explore-area dialog through the host BaseActivity. The dialog gets that one location
 * and an empty featured-itinerary list as arguments.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.ExploreArea.ExploreAreaDialogFragment
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.ExpertTourLocationObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoModel

// —— 附近推荐：探索周边区域 —— //
class NearByRecommendExploreAction(
    private val fragment: POIInfoDialogFragmentV2
) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            val expertTourLocation = (viewModel.poiInfoState.value as POIInfoModel).nearByExpertTourLocation
            // An empty locationKey skips the dialog, but the analytics call below still runs, so
            // the event is logged even when nothing opens. The host activity must be a
            // BaseActivity, or the cast throws.
            if (expertTourLocation.locationKey.isNotEmpty()) {
                (requireActivity() as BaseActivity).showDialogFragment(
                    fragment = ExploreAreaDialogFragment().apply {
                        // Only name, fullName and locationKey are copied into a new
                        // ExpertTourLocationObject, so the list holds exactly one element.
                        arguments = bundleOf(
                            "mExploreTourLocations" to arrayListOf(
                                ExpertTourLocationObject(
                                    name = expertTourLocation.name,
                                    fullName = expertTourLocation.fullName,
                                    locationKey = expertTourLocation.locationKey
                                )
                            ),
                            "mFeaturedItineraryObjects" to arrayListOf<Any>()
                        )
                    },
                    transit = 4097
                )
            }
            analyticsBuilder?.onPOIDetailNearbyExplore(
                destination = (viewModel.poiInfoState.value as POIInfoModel).nearByExpertTourLocation.name
            )
        }
    }
}
