/*
 * Turns a reverse-geocoded Address for a chosen map point into two filter events on the fragment's
 * view model: first one that removes the current custom marker, then one that carries the point,
 * its name and the first address line.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import com.google.android.gms.maps.model.LatLng

import app.explore.model.CustomPoiOption

internal class CustomPoiActionCallback(
    private val thisCustomPOIAction: ItineraryMapFindAttractionFragment,
    private val latLng: LatLng,
    private val name: String,
) : (android.location.Address?) -> Unit {

    override fun invoke(thisAddress: android.location.Address?) {

        var addressString = ""

        val code = (thisAddress?.maxAddressLineIndex ?: 0) >= 0

        //  region 依照經緯度取得地址
        if (code && thisAddress != null) {
            addressString = thisAddress.getAddressLine(0)
        }
        //  endregion

        // remove current marker
        thisCustomPOIAction.viewModel.filterSubject.onNext(CustomPoiOption().apply {
            isRemoveMarker = true
        })

        thisCustomPOIAction.viewModel.filterSubject.onNext(CustomPoiOption().apply {
            latLng = this@CustomPoiActionCallback.latLng
            address = addressString
            name = this@CustomPoiActionCallback.name
            isRemoveMarker = false
        })
    }
}
