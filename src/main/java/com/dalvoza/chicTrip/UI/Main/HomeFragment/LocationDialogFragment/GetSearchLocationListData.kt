/*
 * Loads all search locations on the IO dispatcher and posts them, wrapped in an Event, to
 * searchLocationListData.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationDialogFragment

import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LocationViewModel.getSearchLocationListData() {
    val results = withContext(Dispatchers.IO) {
        mSearchLocationDao.getSearchLocations()
    }
    searchLocationListData.postValue(Event(results))
}
