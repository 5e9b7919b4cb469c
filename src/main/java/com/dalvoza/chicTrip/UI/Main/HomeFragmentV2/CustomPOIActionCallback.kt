/*
 * Turns an Address looked up for a custom POI into map POI state: it emits a loading state, then a
 * ready state with the coordinates, name and first address line.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import android.location.Address
import com.google.android.gms.maps.model.LatLng
import poi.MapPoiState

internal class CustomPOIActionCallback(
    private val thisCustomPOIAction: HomeFragmentV2,
    private val latLng: LatLng,
    private val name: String,
) : Function1<Address?, Unit> {

    override fun invoke(address: Address?) {
        // A null address, or one with no first line, gives an empty address line instead of
        // failing.
        val addressLine: String = address?.getAddressLine(0) ?: ""

        // Notify loading
        thisCustomPOIAction.viewModel.mapPoiStateSubject.onNext(
            MapPoiState().apply {
                this.loading = true
            })

        // Notify ready
        thisCustomPOIAction.viewModel.mapPoiStateSubject.onNext(
            MapPoiState().apply {
                this.latLng = this@CustomPOIActionCallback.latLng
                this.addressLine = addressLine
                this.name = this@CustomPOIActionCallback.name
                this.loading = false
            }
        )
    }
}
