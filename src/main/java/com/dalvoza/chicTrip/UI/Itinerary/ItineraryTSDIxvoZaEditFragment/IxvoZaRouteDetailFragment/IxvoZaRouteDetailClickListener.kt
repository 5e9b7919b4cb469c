/*
 * Handles taps on the route detail screen, with actionType choosing the job: 1 opens the route
 * externally and logs a navigation event, 2 closes the dialog, 0 passes the user's location to the
 * fragment once the location-services and permission checks pass, and any other value sets this
 * route for the itinerary. Each instance is bound to one fragment and reads its routeDetailModel,
 * viewModel and binding only at tap time, so those must be ready before the listener can fire.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment

import android.view.View
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.ItineraryTSDIxvoZaEditFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteActions
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.TsdRouteApiCaller
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ItineraryTSDIxvoZa.ItineraryTSDIxvoZaFragmentGABuilder

class IxvoZaRouteDetailClickListener(
    val fragment: IxvoZaRouteDetailFragment,
    val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionType) {
            1 -> {
                val parentFragment = fragment.parentFragmentLazy.value
                if (parentFragment is ItineraryTSDIxvoZaEditFragment) {
                    // The external route opens only when the parent is the edit fragment; the
                    // analytics event below is sent either way, as long as viewModel is set.
                    IxvoZaRouteActions.openGoogleMapsRoute(parentFragment, fragment.routeDetailModel.trafficAction)
                }
                val routeDetailModel = fragment.routeDetailModel
                fragment.viewModel?.let { viewModel ->
                    viewModel.itineraryId.let { itineraryId ->
                        ItineraryTSDIxvoZaFragmentGABuilder()
                            .onTSDRouteNavigation(
                                itineraryId,
                                routeDetailModel.startTSD.tsdName,
                                routeDetailModel.endTSD.tsdName
                            )
                    }
                }
            }
            2 -> fragment.dismissDialogFragment()
            0 -> {
                // Checks run in order, location services first and then permissions, and a
                // location is requested only when both pass; a failing check ends the tap at that
                // step.
                if (!(fragment.requireActivity() as BaseActivity).isLocationEnabled(fragment.requireContext())) {
                    (fragment.requireActivity() as BaseActivity).goToSettingLocationServices()
                } else if (!fragment.permissionRequester.value.checkSelfPermissions(fragment.permissions)) {
                    fragment.permissionRequester.value.requestPermissions()
                } else {
                    // Both a fresh location request and the cached last location are asked for; the
                    // cached one is handled only while the fresh one has not arrived yet. Null
                    // locations are dropped.
                    AdPopupWindowUtils.requestFreshThenLastLocation(
                        fragment.getLocationClient(), 100,
                        onFresh = { location -> if (location != null) fragment.handleCurrentLatLng(location) },
                        onLast = { location -> if (location != null) fragment.handleCurrentLatLng(location) }
                    )
                }
            }
            else -> {
                // A null viewModel compares unequal to false, so it skips the login prompt and
                // falls through to the button check.
                if (fragment.viewModel?.checkIsLogin() == false) {
                    (fragment.requireActivity() as BaseActivity).loginAction()
                    // Returning here keeps a logged-out tap from setting the route.
                    return
                }
                // A disabled action button makes the tap do nothing, so the button's enabled state
                // alone decides whether the route is sent.
                if (fragment.binding.actionButton.isEnabled) {
                    fragment.showWaitDialog()
                    fragment.viewModel?.let { viewModel ->
                        TsdRouteApiCaller.callPutSetTSDRouteApi(viewModel, fragment.routeDetailModel.poiRouteDetailId)
                    }
                    fragment.viewModel?.let { viewModel ->
                        viewModel.itineraryId.let { itineraryId ->
                            ItineraryTSDIxvoZaFragmentGABuilder()
                                .onTSDRouteSelect(itineraryId = itineraryId)
                        }
                    }
                }
            }
        }
    }
}
