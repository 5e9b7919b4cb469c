/*
 * Runs the destination picker's keyword search and selection toggling against the fragment's view
 * model subjects, and also acts as a Predicate on API messages. Toggling updates the selected,
 * nine-grid and search subjects in that order, re-emitting each so their subscribers redraw.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationsDialogFragment

import androidx.core.content.ContextCompat
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import io.reactivex.rxjava3.functions.Predicate
import app.ui.itinerary3.ItineraryDestinationObject

internal object ItineraryDestinationActions: Predicate<Any> {

    override fun test(obj: Any): Boolean {
        // Any value that is not an ApiMessageModel throws ClassCastException here instead of
        // returning false.
        return AdPopupWindowUtils.getApiTypeLength(obj as ApiMessageModel, "it") > 0
    }

fun searchDestinations(fragment: ItineraryDestinationsDialogFragment) {
    val keyword = fragment.mBinding.search.getSearchText()
    // An empty keyword clears the results locally without calling the search API.
    if (keyword.isEmpty()) {
        fragment.viewModel.searchSubject.onNext(mutableListOf())
    } else {
        val viewModel = fragment.viewModel
        val call = AppClientManager.create(ApiRepositories::class.java).getLocationSearchAPI(keyword)
        ApiService().httpResponseData(call, DestinationApiListener(viewModel, 0))
    }
}

fun toggleDestination(fragment: ItineraryDestinationsDialogFragment, destination: ItineraryDestinationObject) { with(fragment) {
    // Works on a copy of the selection, and if any of the three subjects has no value yet the tap
    // is dropped silently.
    val selected = viewModel.selectedSubject.value?.toMutableList() ?: return
    val nineGrid = viewModel.nineGridSubject.value ?: return
    val search = viewModel.searchSubject.value ?: return

    val isAlreadySelected = selected.any { it.getLocationKey() == destination.getLocationKey() }
    // The limit only blocks adding: with searchLimit at 5 and five chosen, a sixth tap shows the
    // error snackbar, while tapping one of the five still removes it.
    if (selected.size == searchLimit && !isAlreadySelected) {
        val message = ContextCompat.getString(requireContext(), R.string.pose_filter_error_over_max)
        showMessageSnackBar(R.drawable.ic_icon_error, message)
        return
    }

    if (isAlreadySelected) {
        selected.removeIf { it.getLocationKey() == destination.getLocationKey() }
    } else {
        selected.add(destination)
    }

    viewModel.selectedSubject.onNext(selected)

    // The nine-grid and search lists are flagged in place and the same list instances are
    // re-emitted; a destination absent from a list is simply skipped there.
    nineGrid.find { it.getLocationKey() == destination.getLocationKey() }?.setSelected(!isAlreadySelected)
    viewModel.nineGridSubject.onNext(nineGrid)

    search.find { it.getLocationKey() == destination.getLocationKey() }?.setSelected(!isAlreadySelected)
    viewModel.searchSubject.onNext(search)

    // Emits true after an add and false after a removal.
    viewModel.searchVisibleSubject.onNext(!isAlreadySelected)
} }
}
