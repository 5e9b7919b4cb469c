package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.AlleRen

import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.TSDListObject
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.focusCameraMarker

/**
 * A tapped stop of the day page is selected on the dialog's map: its marker (same day and index) is
 * focused and the camera moves onto the stop, as a tap on the small itinerary strip does.
 */
internal fun handleTsdClick(fragment: AlleRenFragment, tsdListObject: TSDListObject, position: Int) {
    val parent = fragment.mParentFragment
    val marker = parent.viewModel.dayListItems.firstOrNull {
        (it.tag as? TSDListObject)?.day == tsdListObject.day && (it.tag as? TSDListObject)?.index == tsdListObject.index
    }
    parent.focusCameraMarker(marker, LatLng(tsdListObject.latitude, tsdListObject.longitude))
}

/** The same, for a row's view holder (the snackbar callback replays a tap on it). */
internal fun handleTsdClick(fragment: AlleRenFragment, tsdListObject: TSDListObject, viewHolder: RecyclerView.ViewHolder) {
    handleTsdClick(fragment, tsdListObject, viewHolder.bindingAdapterPosition)
}
