/*
 * Opens a read-only POI info dialog for a tapped highlight. The dialog is built by
 * CompatHelper.createPoiInfoDialog and shown through the host BaseActivity; the index is not used.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment

import app.text.CompatHelper

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.HighlightPoiListObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoPageTypeEnum

internal class HighlightPoiClickAction(private val fragment: ExpertItineraryOverviewFragment) :
    (HighlightPoiListObject, Int) -> Unit {
    override fun invoke(poi: HighlightPoiListObject, index: Int) {
        (fragment.requireActivity() as BaseActivity).showDialogFragment(
            CompatHelper.createPoiInfoDialog(
                poi.poiId, "", "", POIInfoPageTypeEnum.READ_ONLY,
                1, { poiId: Any?, isFavorite: Any? -> HighlightFavoriteAction(fragment)(poiId as String, isFavorite as Boolean) },
            ),
            4100,
            false
        )
    }
}
