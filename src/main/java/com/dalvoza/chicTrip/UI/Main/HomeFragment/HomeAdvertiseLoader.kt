/*
 * Fetches home-page advertisements and stores them in the view model's advertiseList.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UtilService.AdvertiseService.AdvertiseService
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertisePositionEnum
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseRequestParams
import kotlinx.coroutines.launch

internal fun HomeFragment.getAdvertise() {
    // Each call starts a new fetch, and the launch is cancelled if the fragment's lifecycle ends
    // first.
    lifecycleScope.launch {
        viewModel.advertiseList.value = AdvertiseService().getAdvertises(
            AdvertiseRequestParams(AdvertisePositionEnum.HOME_PAGE.position)
        )
    }
}
