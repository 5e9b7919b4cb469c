/*
 * Queries search locations by keyword on the IO dispatcher and posts the matches to
 * searchLocationListData, the same stream getSearchLocationListData fills.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationDialogFragment

import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LocationViewModel.queryName(keyword: String) {
    val resultList = withContext(Dispatchers.IO) {
        mSearchLocationDao.queryName(keyword)
    }
    searchLocationListData.postValue(Event(resultList))
}
