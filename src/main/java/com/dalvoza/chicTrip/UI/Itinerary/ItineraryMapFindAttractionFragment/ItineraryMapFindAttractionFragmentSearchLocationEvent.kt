/*
 * Handles the end of a location pick. It publishes the new center and resets the nearby request to
 * a location-based search with no classification. After a 250 ms pause on the default dispatcher,
 * it pushes loadingSubject true to reload.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SearchFromPOIMode.SearchFromPOIModeEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun ItineraryMapFindAttractionFragment.searchLocationEventOnFinish(
    latLng: LatLng
) {
    viewModel.centerLocationSubject.onNext(latLng)
    viewModel.resetNearbyRequest()
    viewModel.emptyViewResId = R.color.colorGloomyWhite
    // Unlike the keyword and sort paths, this clear passes true.
    viewModel.clearClassificationSelection(getString(R.string.setting_default_classification_name), true)
    viewModel.nearbyRequest.searchFrom = SearchFromPOIModeEnum.LOCATION
    // Short pause before the reload is triggered
    withContext(Dispatchers.Default) {
        delay(250)
    }
    viewModel.loadingSubject.onNext(true)
}
