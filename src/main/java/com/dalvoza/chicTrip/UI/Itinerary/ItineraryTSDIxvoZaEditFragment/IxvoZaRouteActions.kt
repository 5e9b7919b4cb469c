/*
 * Groups the route operations of the edit fragment: opening a route's detail dialog, loading the
 * route list for a traffic action, sending the leg to Google Maps, and confirming a chosen route.
 * Each takes the fragment and reads its state through it and its view model. Network calls build
 * an ApiRepositories client and pass the response to ApiService along with a listener that carries
 * the view model and a mode number. Results therefore arrive through the view model, not as return
 * values. The loading flag and wait dialog raised here are never cleared in this object.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment

import android.content.Intent
import android.net.Uri

import androidx.core.os.bundleOf

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.Enum.TrafficActionEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.IxvoZaRouteModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.IxvoZaTransitRouteModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.DataModel.IxvoZaRouteDetailModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.IxvoZaRouteDetailFragment
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ItineraryTSDIxvoZa.ItineraryTSDIxvoZaFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.CustomRouteModel

import java.io.Serializable

/**
 * 路線相關操作
 */
object IxvoZaRouteActions {

    /**
     * Opens the detail dialog only for IxvoZaRouteModel or IxvoZaTransitRouteModel; any
     * other Serializable gets an empty id and opens nothing.
     */
    fun openRouteDetail(
        fragment: ItineraryTSDIxvoZaEditFragment,
        trafficAction: String,
        routeModel: Serializable
    ) {
        // Only the two route model types carry a selection flag; any other type counts as
        // unselected.
        val isSelected =
            if (routeModel is IxvoZaRouteModel) routeModel.isSelected
            else if (routeModel is IxvoZaTransitRouteModel) routeModel.isSelected
            else false
        val poiRouteDetailId = when (routeModel) {
            is IxvoZaRouteModel -> routeModel.poiRouteDetailId
            is IxvoZaTransitRouteModel -> routeModel.poiRouteDetailId
            else -> ""
        }
        if (poiRouteDetailId.isEmpty()) return

        val pairs = arrayOf(
            Pair(
                "mRouteDetailModel",
                IxvoZaRouteDetailModel().apply {
                    // The detail model copies both ends of the leg from the fragment, so the
                    // dialog describes the same start and end TSDs as the edit screen.
                    this.startTSD = fragment.startTsd
                    this.endTSD = fragment.endTsd
                    this.poiRouteDetailId = poiRouteDetailId
                    this.trafficAction = trafficAction
                    this.isSelected = isSelected
                }
            )
        )
        (fragment.requireActivity() as BaseActivity).showDialogFragment(
            IxvoZaRouteDetailFragment().apply { arguments = bundleOf(*pairs) },
            4100
        )
    }

    fun loadTsdRouteList(fragment: ItineraryTSDIxvoZaEditFragment, trafficAction: String) {
        val vm = fragment.viewModel
        // Loading is raised before the request starts; nothing in this method lowers it again.
        vm.loadingSubject.onNext(true)
        val repositories: ApiRepositories =
            AppClientManager.getClient().create(ApiRepositories::class.java)
        // The route list is requested for the selected point's route detail id and this traffic
        // action. The result goes to RouteListApiListener in mode 1.
        repositories.getTSDRouteListAPI(
            vm.selectedPoint.tsdRouteDetailId,
            trafficAction,
            vm.itineraryId,
            with(ItineraryDataServiceExtension) { vm.getItineraryDataService.updateTime }
        ).also { ApiService().httpResponseData(it, RouteListApiListener(vm, trafficAction, 1)) }
    }

    fun openGoogleMapsRoute(fragment: ItineraryTSDIxvoZaEditFragment, trafficAction: String) {
        // trafficTypeTravelMode supplies the value sent as the maps `dirflg` parameter.
        val tts = with(FunctionService) { trafficAction.trafficTypeTravelMode() }
        // The start TSD's coordinates become `saddr` and the end TSD's become `daddr`. For
        // example, a start at 25.0, 121.5 gives `saddr=25.0,121.5`.
        val gmmIntentUri =
            Uri.parse("http://maps.google.com/maps?" + "saddr=${fragment.startTsd.latLng.latitude},${fragment.startTsd.latLng.longitude}" + "&daddr=${fragment.endTsd.latLng.latitude},${fragment.endTsd.latLng.longitude}" + "&dirflg=" + tts)
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri).apply {
            // Restricting the intent to the Google Maps package keeps the route from opening in
            // any other app that handles the URL.
            setPackage("com.google.android.apps.maps")
        }
        fragment.startActivity(mapIntent)

        // Tracking runs after the activity is launched and records the full URL string together
        // with the traffic action.
        fragment.trackRouteMore(gmmIntentUri.toString(), trafficAction)
        // The itinerary id falls back to an empty string when the argument is absent;
        // requireArguments itself throws if the fragment has no arguments.
        ItineraryTSDIxvoZaFragmentGABuilder().onTSDRouteMore(
            fragment.requireArguments().getString("mItineraryId") ?: ""
        )
    }

    fun confirmRouteSelection(fragment: ItineraryTSDIxvoZaEditFragment, routeModel: Any) {
        // A user who is not logged in is only sent to login; no route is saved.
        if (!fragment.viewModel.checkIsLogin())
            (fragment.requireActivity() as BaseActivity).loginAction()
        else {
            when (routeModel) {
                is CustomRouteModel -> {
                    // For a custom route, `duration` is sent as the route index and `note` as the
                    // traffic action, while `trafficAction` on the model decides which endpoint is
                    // used.
                    val routeIndex = routeModel.duration
                    val trafficAction = routeModel.note
                    fragment.showWaitDialog()
                    val vm = fragment.viewModel
                    // Flight routes pass the update time before the route index, while custom
                    // routes pass the traffic action, the route index and then the update time.
                    // Their listeners use modes 1 and 0 respectively.
                    if (routeModel.trafficAction == TrafficActionEnum.FLIGHT.action) {
                        val repositories = AppClientManager.getClient().create(ApiRepositories::class.java)
                        repositories!!.putSetFlightRouteAPI(
                            vm.selectedPoint.tsdRouteDetailId,
                            vm.itineraryId,
                            with(ItineraryDataServiceExtension) { vm.getItineraryDataService.updateTime },
                            routeIndex,
                            trafficAction
                        ).also { ApiService().httpResponseData(it, PutRouteApiListener(vm, 1)) }
                    } else {
                        val repositories = AppClientManager.getClient().create(ApiRepositories::class.java)
                        repositories!!.putSetTSDCustomRouteAPI(
                            vm.selectedPoint.tsdRouteDetailId,
                            vm.itineraryId,
                            trafficAction,
                            routeIndex,
                            with(ItineraryDataServiceExtension) { vm.getItineraryDataService.updateTime }
                        ).also { ApiService().httpResponseData(it, PutRouteApiListener(vm, 0)) }
                    }
                }
                else -> {
                    // Uses the same id lookup as openRouteDetail. Returning on an empty id happens
                    // before the wait dialog, so an unknown model shows nothing.
                    val poiRouteDetailId = when (routeModel) {
                        is IxvoZaRouteModel -> routeModel.poiRouteDetailId
                        is IxvoZaTransitRouteModel -> routeModel.poiRouteDetailId
                        else -> ""
                    }
                    if (poiRouteDetailId.isEmpty()) return
                    fragment.showWaitDialog()
                    // Only this path records the route-check analytics event; the custom and
                    // flight saves log nothing.
                    TsdRouteApiCaller.callPutSetTSDRouteApi(fragment.viewModel, poiRouteDetailId)
                    ItineraryTSDIxvoZaFragmentGABuilder().onTSDRouteCheck(
                        fragment.requireArguments().getString("mItineraryId") ?: ""
                    )
                }
            }
        }
    }
}
