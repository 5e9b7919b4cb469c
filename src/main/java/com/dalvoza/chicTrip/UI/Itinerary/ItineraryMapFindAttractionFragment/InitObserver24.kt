/*
 * Prepares and starts a nearby-POI request. It clears the map markers and relabels the primary
 * button from the current sort mode. Only if the request still has a next page does it reset
 * paging state, scroll the results to the top, maybe show a wait dialog and call the nearby API.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import app.explore.model.CustomPoiOption

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SortPOIMode.SortPOIModeEnum

import androidx.core.content.ContextCompat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.initObserver24(fragment: ItineraryMapFindAttractionFragment)
{
    // Sending an option with isRemoveMarker set through filterSubject lets its subscribers clear
    // the existing markers.
    val option = CustomPoiOption().apply { isRemoveMarker = true }
    fragment.viewModel.filterSubject.onNext(option)

    // 更新最終按鈕文字
    val model = fragment.viewModel.nearbyRequest.sortModel
    var label = ContextCompat.getString(fragment.requireContext(), model.title)
    // For example, RECOMMEND with a non-empty playlistId shows the category string instead of the
    // mode's own title.
    if(model == SortPOIModeEnum.RECOMMEND && fragment.viewModel.nearbyRequest.playlistId.isNotEmpty()) {
        label = ContextCompat.getString(fragment.requireContext(), R.string.explore_screen_category)
    }
    fragment.binding.primaryButton.text = label

    // When hasNextPage is false, the function stops here, so no dialog is shown and no request is
    // made.
    if(!fragment.viewModel.nearbyRequest.hasNextPage) { return }

    fragment.viewModel.isLoadingFlow.value = false
    fragment.viewModel.isPaging = false

    val deferred = async {
        fragment.binding.attractionList.scrollToPosition(0)
    }
    deferred.await()

    // Only show the wait dialog when no other loading indicator is visible
    if (!fragment.viewModel.isFirstShow && !fragment.binding.refreshLayout.isRefreshing && !fragment.mPoiFooterAdapter.isLoading) {
        val msg = fragment.requireContext().getString(R.string.loading)
        fragment.showWaitDialog(text = msg)
    }

    fragment.ItineraryMapFindAttractionFragmentExtensionExecutionGetPOIsNearbyApi1()
}
