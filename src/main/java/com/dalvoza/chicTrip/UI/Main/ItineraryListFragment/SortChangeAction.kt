package com.dalvoza.chicTrip.UI.Main.ItineraryListFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Saves the new sort locally and sends it to the server with code 3, then re-sorts the current
 * list locally instead of refetching.
 */
internal suspend fun ItineraryListFragment.onChangeSortType(sortType: String) {
    viewModel.updateSortType(sortType)
    // Read after updateSortType so the request carries the new column and direction.
    val (orderByColumn, sort) = viewModel.queryMemberMyTravelSort()
    ApiService().httpResponseData(
        AppClientManager.create(ApiRepositories::class.java)
            .putUpdateTravelScheduleSortAPI(orderByColumn, sort),
        ApiResponseCallback(viewModel, 3)
    )
    // Brief pause before refreshing the header label and the sorted list
    withContext(Dispatchers.IO) { delay(250L) }
    // Pushes the label for the new sort into the header model's subject.
    viewModel.mItineraryListHeaderModel.value._sortTextId.onNext(
        viewModel.getSortLabelResId(sort)
    )
    // Assigns a newly sorted list instead of sorting the existing one in place.
    viewModel.adState.value = ArrayList(viewModel.sortItineraries(viewModel.adState.value))
}
