/*
 * Turns the how-to-go dialog's choices for one stop into actions, logs and GA events. The Yoxi and
 * iRent clicks delegate to openYoxi and findNearbyIRent, and those re-read viewModel.selectedTsd.
 * The GA events here use model, which is fixed when the listener is built. The parking and
 * navigation clicks build a map URI and start an intent limited to the Google Maps package. They
 * then send a GPS log (only when logged in and a parent exists), a click-log record keyed by
 * isFirstLoad, and a GA visit-select event. confirmDeleteTsd shows a delete alert that carries
 * DeleteTsdEventAction for this fragment and stop.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment

import android.content.Intent
import android.net.Uri
import android.view.Gravity

import com.dalvoza.chicTrip.BaseUnit.AddGpsLogMode
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.Constant.GoogleMapZoomLevel
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.HowGoToDialogFragment.DataModel.HowToGoInfo
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostAddGpsLogRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostRecordOnClickLinkLogRequest
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ItineraryDetail.ItineraryDetailFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import com.dalvoza.chicTrip.UtilService.LogService.POIOrTSDInfoBuryPoint.POIOrTSDInfoBuryPointFactory

import howtogo.HowGoToListener

internal class TsdHowToGoListener(
    val fragment: ItineraryDetailDayFragment,
    val model: ItineraryInfoTsdDataModel,
) : HowGoToListener {

    /**
     * The GA event is sent even when openYoxi returned early because selectedTsd was null.
     */
    override fun onYoxiClick(info: HowToGoInfo) {
        openYoxi(fragment)
        fragment.parentDetailFragment?.let {
            ItineraryDetailFragmentGABuilder().onTSDVisitSelect(it.itineraryId, model, "yoxi")
        }
    }

    /**
     * The GA event is sent even when findNearbyIRent stopped at the login prompt or found no
     * selection.
     */
    override fun onIRentClick(info: HowToGoInfo) {
        findNearbyIRent(fragment)
        fragment.parentDetailFragment?.let {
            ItineraryDetailFragmentGABuilder().onTSDVisitSelect(it.itineraryId, model, "iRent")
        }
    }

    /**
     * The coordinates come from the dialog's info, not from model.
     */
    override fun onParkingClick(info: HowToGoInfo) {
        val title = fragment.resources.getString(R.string.string_poi_search_park)
        val z = GoogleMapZoomLevel.PARKING.level
        val lat = info.latitude
        val lon = info.longitude
        // With lat 25.03, lon 121.56 and z being GoogleMapZoomLevel.PARKING.level, the URI is
        // geo:25.03,121.56?q=<title>&z=<level>, a search for the title string around that point.
        val url =
            "geo:$lat,$lon?q=$title&z=$z"
        val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // setPackage restricts the intent to the Google Maps app instead of letting the system
        // choose a handler.
        mapIntent.setPackage("com.google.android.apps.maps")
        fragment.startActivity(mapIntent)
        // The GPS log goes through the parent detail fragment's view model. It is sent only when
        // the user is logged in and a parent exists, and its action is NAVIG_TAD_PARKING_GPS.
        if (fragment.viewModel.checkIsLogin()) {
            fragment.parentDetailFragment?.let {
                val postAddGpsLogRequest = PostAddGpsLogRequest()
                postAddGpsLogRequest.latitude = lat
                postAddGpsLogRequest.longitude = lon
                postAddGpsLogRequest.action = AddGpsLogMode.NAVIG_TAD_PARKING_GPS.type
                it.viewModel.callPostAddGpsLogApi(postAddGpsLogRequest)
            }
        }
        if (fragment.isFirstLoad) {
            val buryPoint = POIOrTSDInfoBuryPointFactory.invoke("TSD_CARD_INFO_GO_TO_PARKING")
            // The helpers in TsdActionHelper log the factory's externalLink. This record logs the
            // built map URL instead.
            fragment.viewModel.callPostRecordOnClickLineLogApi(
                PostRecordOnClickLinkLogRequest(
                    url,
                    buryPoint.code
                )
            )
        } else {
            val buryPoint = POIOrTSDInfoBuryPointFactory.invoke("TSD_INFO_GO_TO_PARKING")
            fragment.viewModel.callPostRecordOnClickLineLogApi(
                PostRecordOnClickLinkLogRequest(
                    url,
                    buryPoint.code
                )
            )
        }
        fragment.parentDetailFragment?.let {
            ItineraryDetailFragmentGABuilder().onTSDVisitSelect(it.itineraryId, model, "停車場")
        }
    }

    override fun onNavigationClick(info: HowToGoInfo) {
        // trafficTypeTravelMode is an extension made visible through with(FunctionService). Its
        // result becomes the dirflg parameter.
        val travelMode = with(FunctionService) { info.trafficAction.trafficTypeTravelMode() }
        val lat = info.latitude
        val lon = info.longitude
        val url =
            "http://maps.google.com/maps?daddr=$lat,$lon&dirflg=$travelMode"
        val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        mapIntent.setPackage("com.google.android.apps.maps")
        fragment.startActivity(mapIntent)

        if (fragment.viewModel.checkIsLogin()) {
            fragment.parentDetailFragment?.let {
                val postAddGpsLogRequest = PostAddGpsLogRequest()
                postAddGpsLogRequest.latitude = lat
                postAddGpsLogRequest.longitude = lon
                // Same GPS-log flow as parking, but with action NAVIG_TSD_DCARD_GPS.
                postAddGpsLogRequest.action = AddGpsLogMode.NAVIG_TSD_DCARD_GPS.type
                it.viewModel.callPostAddGpsLogApi(postAddGpsLogRequest)
            }
        }

        if (fragment.isFirstLoad) {
            val buryPoint = POIOrTSDInfoBuryPointFactory.invoke("TSD_CARD_INFO_GO_TO_NAVIGATION")
            fragment.viewModel.callPostRecordOnClickLineLogApi(
                PostRecordOnClickLinkLogRequest(
                    url,
                    buryPoint.code
                )
            )
        } else {
            val buryPoint = POIOrTSDInfoBuryPointFactory.invoke("TSD_INFO_GO_TO_NAVIGATION")
            fragment.viewModel.callPostRecordOnClickLineLogApi(
                PostRecordOnClickLinkLogRequest(
                    url,
                    buryPoint.code
                )
            )
        }

        fragment.parentDetailFragment?.let {
            ItineraryDetailFragmentGABuilder().onTSDVisitSelect(it.itineraryId, model, "導航")
        }
    }

    /**
     * When logged in, shows a confirm alert; otherwise runs the login action. In both cases the
     * two GA events afterwards are sent if a parent exists. So they are recorded even when no
     * alert appears or nothing is deleted.
     */
    fun confirmDeleteTsd() {
        if (!fragment.viewModel.checkIsLogin()) {
            (fragment.requireActivity() as BaseActivity).loginAction()
        } else {
            // "%i" in the message resource is replaced literally with the stop name by
            // String.replace, not by format.
            val text = fragment.resources.getString(R.string.string_itinerary_delete_poi_alert_message)
                .replace("%i", this.model.tsdName)
            (fragment.requireActivity() as BaseActivity).showChicTripAlert(
                DeleteTsdEventNoOpAction,
                DeleteTsdEventAction(this.fragment, this.model),
                R.drawable.img_alert_alert,
                title = fragment.getString(R.string.string_itinerary_delete_poi_alert_title),
                message = text,
                confirmText = fragment.getString(R.string.string_itinerary_delete_poi_alert_accept_btn),
                gravity = Gravity.CENTER)
        }
        fragment.parentDetailFragment?.let {
            ItineraryDetailFragmentGABuilder().onTSDPOISelect(it.itineraryId, this.model, "刪除")
        }
        // This event reads itineraryId from the parent's view model, while the select event above
        // reads the parent's own itineraryId.
        fragment.parentDetailFragment?.let {
            ItineraryDetailFragmentGABuilder().onTSDDeletePOI(
                it.viewModel.itineraryId,
                model
            )
        }
    }

}
