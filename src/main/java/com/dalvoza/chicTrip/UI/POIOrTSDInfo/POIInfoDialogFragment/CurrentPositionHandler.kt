package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment

import android.location.Location
import com.google.android.gms.maps.model.LatLng

/** Stores the given location in the view model, falling back to a fixed default coordinate. */
private class CurrentPositionHandler(private val fragment: POIInfoDialogFragment) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        // A null location replaces both coordinates, so a real latitude is never paired with the
        // default longitude.
        val latitude = location?.latitude ?: 25.033076474073937
        val longitude = location?.longitude ?: 121.56471743274446
        fragment.viewModel.currentLatLng = LatLng(latitude, longitude)
        fragment.viewModel.currentLatLng.toString()
    }
}
