/*
 * Opens the parent fragment's collect-list sheet for a tapped itinerary row, passing the row's
 * poiId, its isFavorite flag and the row object itself.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.AlleRenFragment

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.TSDListObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.showTSDCollectListSheet

class IdentityClickListener(
    private val fragment: ExpertAlleRenFragment
) : (TSDListObject, RecyclerView.ViewHolder) -> Unit {

    override fun invoke(tsdListObject: TSDListObject, viewHolder: RecyclerView.ViewHolder)
    {
        // isFavorite is read at tap time, so the sheet gets the flag as it stands in the row
        // object at that moment.
        fragment.mParentFragment.showTSDCollectListSheet(
            tsdListObject.poiId,
            tsdListObject.isFavorite,
            tsdListObject
        )
    }
}
