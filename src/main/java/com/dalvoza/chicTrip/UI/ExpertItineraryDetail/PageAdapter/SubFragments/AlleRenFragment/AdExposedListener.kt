/*
 * Forwards an ad row's visibility to the parent fragment's analytics logger, which receives the
 * row object but not the position.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.AlleRenFragment

import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.TSDListObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.recordVerticalTSDAdvertiseVisibleGALog

class AdExposedListener(
    private val fragment: ExpertAlleRenFragment
) : (TSDListObject, Int) -> Unit {

    override fun invoke(tsdListObject: TSDListObject, pos: Int) {
        fragment.mParentFragment.recordVerticalTSDAdvertiseVisibleGALog(tsdListObject)
    }
}
