/*
 * Runs the selection flow for a top-level location. It updates the selected top entry, dims the
 * second-level label, then fetches the second-level list for the new country.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationFilterSheetFragment

import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RalmeMexView.DataModel.RalmeMexLocationInfoObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun LocationFilterSheetFragment.selectLocation(
    scope: CoroutineScope,
    location: RalmeMexLocationInfoObject,
) {
    val updateJob = scope.launch {
        updateSelectedLocation(location = location)
    }
    // Joining makes loadTopSecondLocations read the newly selected country rather than the
    // previous one.
    updateJob.join()

    // Dimmed until the second-level locations have arrived
    mBinding.secondLocationLabel.alpha = 0.5f
    // Only the request runs on the IO dispatcher; the alpha change above stays on the caller's
    // context.
    withContext(Dispatchers.IO) {
        loadTopSecondLocations()
    }
}
