/*
 * Called with no arguments, it pushes a fresh MapPoiState with only loading set into the view
 * model's subject, replacing any earlier POI details.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import poi.MapPoiState

internal class ClickCustomPOIMarkerInfoWindowEventCallback(
    private val thisOnClickCustomPOIMarkerInfoWindowEvent: HomeFragmentV2
) : Function0<Unit> {
    override fun invoke() {

        // init state
        thisOnClickCustomPOIMarkerInfoWindowEvent.viewModel.mapPoiStateSubject.onNext(
            MapPoiState().apply {
                this.loading = true
            }
        )
    }
}
