/*
 * Handles a tap on a transit segment card. A rented-vehicle segment opens an external link that
 * carries the device's current coordinates. A taxi segment opens the configured share URL through
 * NavigatorFactory. After opening either one, the click is logged through the parent edit
 * fragment's view model, but only if the parent really is an ItineraryTSDIxvoZaEditFragment. Any
 * other travel mode does nothing.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment

import android.content.Intent
import android.net.Uri
import app.helpers.NavigatorFactory
import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.DataModel.TrafficModeEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.ItineraryTSDIxvoZaEditFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.DataModel.TSDRouteTransitDetailList
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostRecordOnClickLinkLogRequest
import com.dalvoza.chicTrip.UtilService.LogService.TrafficRouteBuryPoint.TrafficRouteBuryPointFactory
import com.dalvoza.chicTrip.AppConfig
import java.util.Locale

class TransitAdapterClickAction(
    private val detail: TSDRouteTransitDetailList,
    private val fragment: IxvoZaRouteDetailFragment
) : () -> Unit {

    override fun invoke() {
        // The two mode checks are independent. A segment whose mode is neither RENTED nor TAXI
        // falls through both with no effect.
        if (detail.travelMode == TrafficModeEnum.RENTED.mode) {

            // Without a view model there is no current position, so nothing is opened or logged.
            val currentLatLong = fragment.viewModel?.getCurrentLocationInfo() ?: return

            // The nested link is placed after "link=", so its own query separators are
            // percent-encoded as %26 (&) and %3D (=).
            val rentalLink = "https://carshare-link.example/?ibi=APP_BUNDLE_ID&isi=APP_STORE_ID&apn=APP_PACKAGE_NAME&link="
            val deepLink = "https://carshare-link.example/open_app?Type%3D1"

            // Locale.US keeps a dot as the decimal separator on any device. Six decimals pad or
            // round the value, for example 25.033 becomes "25.033000", giving
            // "%26Lat%3D25.033000".
            val lat = "%26Lat%3D${("%.6f".format(Locale.US, currentLatLong.latitude))}"
            val lng = "%26Lon%3D${("%.6f".format(Locale.US, currentLatLong.longitude))}"

            // The full URI is the outer link, then the nested link, then latitude, then longitude,
            // joined with no other separators.
            val uri = Uri.parse("$rentalLink$deepLink$lat$lng")
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = uri
                // FLAG_ACTIVITY_NEW_TASK lets the link open in its own task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            fragment.startActivity(intent)

            val currentFragment =
                fragment.parentFragmentLazy.value as? ItineraryTSDIxvoZaEditFragment
            currentFragment?.let {
                // The log stores the whole URI, including the coordinates, along with the code
                // from the factory for this card type.
                val data = uri.toString()
                val bury = TrafficRouteBuryPointFactory("TRAFFIC_ROUTE_CARD_IRENT_STORE")
                it.viewModel.callPostRecordOnClickLineLogApi(
                    PostRecordOnClickLinkLogRequest(data, bury.code)
                )
            }
        }

        if (detail.travelMode == TrafficModeEnum.TAXI.mode) {
            // The taxi URL comes from AppConfig, and default navigator options are passed with it.
            // Opening it needs an attached fragment because requireContext is used.
            val taxiUrl = AppConfig.shareUrl
            val deepLink = NavigatorFactory.defaultOptions()
            NavigatorFactory.openUrl(taxiUrl, deepLink, fragment.requireContext())

            val currentFragment =
                fragment.parentFragmentLazy.value as? ItineraryTSDIxvoZaEditFragment
            currentFragment?.let {
                // The URL is parsed and turned back into a string, so the logged value is the URI
                // form of AppConfig.shareUrl.
                val linkUrl = Uri.parse(taxiUrl)
                val data = linkUrl.toString()
                val bury = TrafficRouteBuryPointFactory("TRAFFIC_ROUTE_CARD_YOXI")
                it.viewModel.callPostRecordOnClickLineLogApi(
                    PostRecordOnClickLinkLogRequest(data, bury.code)
                )
            }
        }
    }
}
