/*
 * Handles every click on the itinerary map screen, with clickType selecting the action. The
 * actions are: locate the user, expand the sheet, collapse it to show the map, search again,
 * switch between grid and list, toggle the mini schedule, and, for any other type, toggle the
 * route display. Most branches change state through the view model's subjects, and several then
 * log an analytics event that includes the search bar's current keyword.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.Constant.RecyclerViewLayoutManagerType
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.MapToFindAttractionsFragment.MapToFindAttractionsDisplayModeEnum
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.MapToFindAttractionsFragment.MapToFindAttractionsFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import kotlinx.coroutines.launch

class ItineraryMapClickListener(
    private val fragment: ItineraryMapFindAttractionFragment,
    private val clickType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                // When location services are off, the user is sent to the settings screen and
                // neither permissions nor location are requested.
                if (!(fragment.requireActivity() as BaseActivity).isLocationEnabled(fragment.requireContext())) {
                    (fragment.requireActivity() as BaseActivity).goToSettingLocationServices()
                } else {
                    if (fragment.mPermissionRequester.checkSelfPermissions(fragment.permissions)) {
                        // A fresh high-accuracy fix and the cached last location are both
                        // requested. Each result goes to its own fragment callback, in whichever
                        // order they arrive; the cached one only while the fresh one has not.
                        AdPopupWindowUtils.requestFreshThenLastLocation(
                            fragment.mFusedLocationClient,
                            // 100 is the high accuracy location priority
                            100,
                            onFresh = { ItineraryMapFindAttractionFragmentExtensionGetCurrentLocation11(fragment)(it) },
                            onLast = { ItineraryMapFindAttractionFragmentExtensionGetCurrentLocation12(fragment)(it) }
                        )
                    } else {
                        // Without permission no location is requested here; the requester only
                        // asks for the permissions.
                        fragment.mPermissionRequester.requestPermissions()
                    }
                }
            }

            1 -> {
                // When the sheet is already in FILL_VIEW, no coroutine is launched.
                if (fragment.viewModel.sheetStateSubject.value != SheetViewStateEnum.FILL_VIEW) {
                    // The coroutine runs in the fragment's lifecycle scope, so it is cancelled
                    // when that lifecycle is destroyed.
                    fragment.lifecycleScope.launch {
                        fragment.setFillViewState()
                    }
                }
            }

            2 -> { // open map
                val keyword = fragment.binding.searchBar.getKeyword()
                // The event is logged before COLLAPSE_VIEW is pushed.
                MapToFindAttractionsFragmentGABuilder()
                    .onOpenMapBtn(CollectListSheetDialogFragmentCompanion.getDisplayMode(fragment), keyword)
                fragment.viewModel.sheetStateSubject.onNext(SheetViewStateEnum.COLLAPSE_VIEW)
            }

            3 -> {
                fragment.onSearchAgainEvent()
                val keyword = fragment.binding.searchBar.getKeyword()
                // Any sheet state other than full or half, null included, sends an empty display
                // mode.
                val displayMode = when (fragment.viewModel.sheetStateSubject.value) {
                    SheetViewStateEnum.FILL_VIEW -> MapToFindAttractionsDisplayModeEnum.MAP_FULL.value
                    SheetViewStateEnum.HALF_VIEW -> MapToFindAttractionsDisplayModeEnum.MAP_HALF.value
                    else -> ""
                }
                MapToFindAttractionsFragmentGABuilder().onSearchNearbyBtn(
                    displayMode,
                    keyword
                )
            }

            4 -> {
                // The layout type is pushed before the analytics call, for both the grid and list
                // branches.
                fragment.viewModel.layoutTypeSubject.onNext(
                    RecyclerViewLayoutManagerType.GRIDVIEW.type
                )

                val keyword = fragment.binding.searchBar.getKeyword()
                MapToFindAttractionsFragmentGABuilder()
                    .onChangeDisplayModeBtn(CollectListSheetDialogFragmentCompanion.getDisplayMode(fragment), keyword)
            }

            5 -> {
                fragment.viewModel.layoutTypeSubject.onNext(
                    RecyclerViewLayoutManagerType.LISTVIEW.type
                )

                val keyword = fragment.binding.searchBar.getKeyword()
                MapToFindAttractionsFragmentGABuilder()
                    .onChangeDisplayModeBtn(CollectListSheetDialogFragmentCompanion.getDisplayMode(fragment), keyword)
            }

            6 -> {
                // A null state counts as hidden, so the first tap pushes false.
                val isHiddenMinSchedule =
                    fragment.viewModel.minScheduleState.value ?: true
                fragment.viewModel.minScheduleState.onNext(!isHiddenMinSchedule)

                // The label follows the value just pushed: the first label when the new value is
                // true, the second when it is false.
                val minScheduleStatus =
                    if (!isHiddenMinSchedule) "顯示" else "隱藏"

                MapToFindAttractionsFragmentGABuilder()
                    .onOpenMinScheduleBtn(
                        minScheduleStatus
                    )
            }

            else -> {

                val isOpenShowRoute = !fragment.viewModel.isRouteDisplayed
                val selectedDayTSDList = with(ItineraryDataServiceExtension) {
                    fragment.viewModel.itineraryDataService
                        .selectedDayTSDList
                }
                val isSelectedDayTsdEmpty = selectedDayTSDList.isEmpty()
                // True when no item in the day's list has viewType 0 with isTsdExpand set.
                val isDayTripWithoutTsdExpand =
                    !selectedDayTSDList.any { it.viewType == 0 && it.isTsdExpand }
                // The message is chosen in order: the day has no spots, then the route is shown
                // and will be hidden, then there is nothing to draw, then the route will be shown.
                val message: String = if (isSelectedDayTsdEmpty) {
                    fragment.requireContext().getString(R.string.button_route_display_no_spot)
                } else {
                    if (fragment.viewModel.isRouteDisplayed) fragment.requireContext()
                        .getString(R.string.text_message_hidden_route)
                    else {
                        if (isDayTripWithoutTsdExpand) {
                            fragment.requireContext()
                                .getString(R.string.text_itinerary_add_tsd_can_not_use_route_display)
                        } else {
                            fragment.requireContext()
                                .getString(R.string.text_message_display_route)
                        }
                    }
                }

                fragment.showMessageSnackBar(
                    R.drawable.ic_route_dark, message
                )

                // Hiding is allowed whenever the day has items. Showing also needs at least one
                // expanded viewType-0 item. Otherwise only the snackbar appears and the route
                // state stays unchanged.
                if (!isSelectedDayTsdEmpty && (!isDayTripWithoutTsdExpand || !isOpenShowRoute)) {
                    fragment.viewModel.isRouteDisplayed = isOpenShowRoute

                    val icId =
                        if (isOpenShowRoute) R.drawable.ic_itinerary_hidden_route else R.drawable.ic_itinerary_show_route
                    fragment.binding.myLocationFab.setImageResource(icId)

                    fragment.mTSDMarkerService.setRouteState(isOpenShowRoute)
                }
                // The analytics label is sent even when the route state did not change.
                val routeLabel = if (isOpenShowRoute) "顯示" else "隱藏"
                MapToFindAttractionsFragmentGABuilder()
                    .onShowRouteBtn(routeLabel)
            }
        }
    }

}
