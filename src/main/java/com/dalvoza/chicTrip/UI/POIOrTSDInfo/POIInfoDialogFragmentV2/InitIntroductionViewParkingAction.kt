/*
 * Searches Google Maps for parking near the current POI, or opens the Play Store page for Maps
 * when Maps is not installed. The POI coordinates and a localized query become a geo URI aimed at
 * the Maps package. After the activity starts, a logged-in user's current location is sent as a
 * GPS log. If no activity handles the intent, the Play Store page is opened instead.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.dalvoza.chicTrip.BaseUnit.AddGpsLogMode
import com.dalvoza.chicTrip.Constant.GoogleMapZoomLevel
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostAddGpsLogRequest
import com.dalvoza.chicTrip.UtilService.FunctionService.PackageInfoHelper.isAppInstalledByPackageName
import com.dalvoza.chicTrip.UtilService.FunctionService.PackageInfoHelper.openAppInPlayStore
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragmentV2.POIInfoIntroductionTypeEnum

/**
 * 以 Google Maps 搜尋 POI 附近的停車場, 未安裝時導向 Play 商店
 *
 * */
internal class InitIntroductionViewParkingAction(
    private val fragment: POIInfoDialogFragmentV2,
) : () -> Unit {

    override fun invoke() {
        fragment.analyticsBuilder?.onPOIDetailInfo(POIInfoIntroductionTypeEnum.Parking.value)
        val context = fragment.requireContext()
        if (!"com.google.android.apps.maps".isAppInstalledByPackageName(context)) {
            "com.google.android.apps.maps".openAppInPlayStore(context)
        } else {
            val poiInfo = fragment.viewModel.poiInfoState.value as POIInfoModel
            // Both coordinates must be non-null, or the !! throws before any intent is built.
            val poiLat = poiInfo.latitude!!
            val poiLng = poiInfo.longitude!!
            val poiAddress = fragment.resources.getString(R.string.poiinfo_parkingtext)

            // For example, latitude 25.03, longitude 121.56 and query Q give
            // geo:25.03,121.56?q=Q&z= followed by the PARKING zoom level. The query is inserted as
            // is.
            val uri =
                "geo:$poiLat,$poiLng?q=$poiAddress&z=${GoogleMapZoomLevel.PARKING.level}"

            val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            // Pinning the package keeps the intent from resolving to another map app.
            mapIntent.`package` = "com.google.android.apps.maps"
            mapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                fragment.startActivity(mapIntent)
                // The log carries the user's current location, not the POI's, and is sent only
                // when startActivity did not throw.
                if (fragment.viewModel.checkIsLogin()) {
                    val location = fragment.viewModel.getCurrentLocationInfo()
                    fragment.viewModel.callPostAddGpsLogApi(
                        PostAddGpsLogRequest(
                            latitude = location.latitude,
                            longitude = location.longitude,
                            action = AddGpsLogMode.NAVIG_POI_PARKING_GPS.type
                        )
                    )
                }
            } catch (e: ActivityNotFoundException) {
                "com.google.android.apps.maps".openAppInPlayStore(fragment.requireContext())
            }

        }
    }
}
