/*
 * Applies a finished location search: it publishes the new center, rebuilds the nearby request
 * around it with every classification selected as a location search, pauses off the main thread,
 * then signals loading.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SearchFromPOIMode.SearchFromPOIModeEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchLocationFinishAction(private val fragment: ExploreFragment, private val latLng: LatLng) {
    suspend fun run() {
        val viewModel = fragment.viewModel
        viewModel.centerSubject.onNext(latLng)
        // Runs before the writes below so the reset doesn't discard them.
        viewModel.resetRequest()
        viewModel.nearbyRequest.centerLatitude = latLng.latitude
        viewModel.nearbyRequest.centerLongitude = latLng.longitude
        viewModel.defaultColorRes = R.color.baseColor6
        viewModel.resetClassificationSelection(fragment.getString(R.string.all), true)
        viewModel.nearbyRequest.searchFrom = SearchFromPOIModeEnum.LOCATION

        // The wait runs on the IO dispatcher, and loading is signalled only after it returns.
        withContext(Dispatchers.IO) {
            waitAfterSearchLocationFinish()
        }
        viewModel.loadingSubject.onNext(true)
    }
}
