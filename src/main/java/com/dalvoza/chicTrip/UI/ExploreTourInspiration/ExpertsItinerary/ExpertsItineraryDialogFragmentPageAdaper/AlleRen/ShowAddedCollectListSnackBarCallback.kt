/*
 * Packs a fragment, a TSD entry and its view holder into a no-argument function that passes them
 * to handleTsdClick.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.AlleRen

import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.TSDListObject

class ShowAddedCollectListSnackBarCallback(private val fragment: AlleRenFragment,
                                           private val tsdListObject: TSDListObject,
                                           private val viewHolder: RecyclerView.ViewHolder
) : () -> Unit {
    /**
     * Every invoke reuses the three values given at construction.
     */
    override fun invoke() {
        handleTsdClick(fragment, tsdListObject, viewHolder)
    }
}
