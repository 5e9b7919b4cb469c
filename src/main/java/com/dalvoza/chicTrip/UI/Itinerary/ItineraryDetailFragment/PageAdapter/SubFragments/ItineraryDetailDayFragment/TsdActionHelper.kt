/*
 * Top-level actions for the itinerary stop selected in the day fragment. showHowToGoDialog,
 * findNearbyIRent and openYoxi read fragment.viewModel.selectedTsd first and return quietly when
 * it is null. The dialog opened by showHowToGoDialog gets a TsdHowToGoListener, which calls back
 * into findNearbyIRent and openYoxi. Those two then post a click-log record whose key depends on
 * fragment.isFirstLoad. onFindNearbyIRentEvent takes the stop explicitly, stores the rental
 * locations on the view model and then fires the pickup-time request.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ItineraryDetailApiListener
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.Main.MainActivity.startYoxiPolling
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.HowGoToDialogFragment.DataModel.HowToGoInfo
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.HowGoToDialogFragment.HowGoToDialogFragment
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.RentCarAttractionInfoObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostRecordOnClickLinkLogRequest
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ItineraryDetail.ItineraryDetailFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import com.dalvoza.chicTrip.UtilService.LogService.POIOrTSDInfoBuryPoint.POIOrTSDInfoBuryPointFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The GA visit event is sent only when a parent detail fragment exists, but the dialog opens
 * either way.
 */
fun showHowToGoDialog(fragment: ItineraryDetailDayFragment) {
    val model = fragment.viewModel.selectedTsd ?: return
    fragment.parentDetailFragment?.let { ItineraryDetailFragmentGABuilder().onTSDVisit(it.itineraryId, model) }
    // The dialog gets a HowToGoInfo copy of the stop under the "mInfoData" key. The listener keeps
    // the full model for its own analytics.
    val data = HowToGoInfo(model.tsdName, model.latitude, model.longitude, model.poiId, model.arrivalTrafficType, model.countryId)
    HowGoToDialogFragment().apply {
        arguments = bundleOf("mInfoData" to data)
        listener = TsdHowToGoListener(fragment, model)
    }.show(fragment.childFragmentManager, HowGoToDialogFragment::class.java.name)
}

/**
 * A car rented now near the stop: the current location and the stop are kept on the view model,
 * and the reply (GET_PICK_UP_AND_RETURN_TIME_BY_CURRENT_TIME) opens the rental page on the
 * detail fragment.
 */
fun onFindNearbyIRentEvent(fragment: ItineraryDetailDayFragment, model: ItineraryInfoTsdDataModel) {
    val viewModel = fragment.viewModel
    viewModel.rentCarAttractionInfo = RentCarAttractionInfoObject(latLng = viewModel.getCurrentLocationInfo())
    viewModel.rentCarAttractionInfoPrevious = RentCarAttractionInfoObject(
        name = model.tsdName,
        latLng = LatLng(model.latitude, model.longitude),
        poiId = model.poiId,
        tsdId = model.tsdId,
        day = model.day
    )
    // Both rental objects are assigned before the request is issued. ItineraryDetailApiListener
    // type 3 receives the same view model, so they are already there when the reply is handled.
    val api = AppClientManager.getClient().create(ApiRepositories::class.java)
        .getPickupTimeAndReturnTimeByCurrentTimeAPI()
    ApiService().httpResponseData(api, ItineraryDetailApiListener(viewModel, 3))
}

/**
 * Login comes first. When checkIsLogin is false, the activity's loginAction runs and nothing else
 * does: no request and no click log.
 */
fun findNearbyIRent(fragment: ItineraryDetailDayFragment) {
    if (!fragment.viewModel.checkIsLogin()) {
        (fragment.requireActivity() as MainActivity).loginAction()
        return
    }
    val model = fragment.viewModel.selectedTsd ?: return
    // The request runs in a coroutine on Dispatchers.IO within the fragment's lifecycleScope. The
    // click log below is posted right away and does not wait for it.
    fragment.lifecycleScope.launch(Dispatchers.IO) {
        onFindNearbyIRentEvent(fragment, model)
    }
    // isFirstLoad picks the event key: TSD_CARD_INFO_GO_TO_IRENT when true, TSD_INFO_GO_TO_IRENT
    // when false. The record carries the factory's externalLink and code.
    if (fragment.isFirstLoad) {
        val buryPoint = POIOrTSDInfoBuryPointFactory.invoke("TSD_CARD_INFO_GO_TO_IRENT")
        fragment.viewModel.callPostRecordOnClickLineLogApi(PostRecordOnClickLinkLogRequest(buryPoint.externalLink, buryPoint.code))
    } else {
        val buryPoint = POIOrTSDInfoBuryPointFactory.invoke("TSD_INFO_GO_TO_IRENT")
        fragment.viewModel.callPostRecordOnClickLineLogApi(PostRecordOnClickLinkLogRequest(buryPoint.externalLink, buryPoint.code))
    }
}

/**
 * There is no login gate here, unlike findNearbyIRent. The login state is passed to
 * startYoxiPolling with the stop's coordinates and the view model's itineraryId.
 */
fun openYoxi(fragment: ItineraryDetailDayFragment) {
    val model = fragment.viewModel.selectedTsd ?: return
    (fragment.requireActivity() as MainActivity).startYoxiPolling(fragment.viewModel.checkIsLogin(), LatLng(model.latitude, model.longitude), fragment.viewModel.itineraryId, false)
    // Same isFirstLoad choice as in findNearbyIRent, using the YOXI event keys.
    if (fragment.isFirstLoad) {
        val buryPoint = POIOrTSDInfoBuryPointFactory.invoke("TSD_CARD_INFO_GO_TO_YOXI")
        fragment.viewModel.callPostRecordOnClickLineLogApi(PostRecordOnClickLinkLogRequest(buryPoint.externalLink, buryPoint.code))
    } else {
        val buryPoint = POIOrTSDInfoBuryPointFactory.invoke("TSD_INFO_GO_TO_YOXI")
        fragment.viewModel.callPostRecordOnClickLineLogApi(PostRecordOnClickLinkLogRequest(buryPoint.externalLink, buryPoint.code))
    }
}
