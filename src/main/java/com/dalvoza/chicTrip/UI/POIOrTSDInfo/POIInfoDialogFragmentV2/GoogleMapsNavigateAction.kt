/*
 * Opens the shown place in Google Maps as a labelled pin, or the store page when Maps is not
 * installed or rejects the intent. The coordinates and name are read from the view model's POI
 * state. The navigate tool event is logged on every path.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoModel
import com.dalvoza.chicTrip.UtilService.FunctionService.PackageInfoHelper.isAppInstalledByPackageName
import com.dalvoza.chicTrip.UtilService.FunctionService.PackageInfoHelper.openAppInPlayStore
import java.net.URLEncoder

class GoogleMapsNavigateAction(
    private val poiInfoFragment: POIInfoDialogFragmentV2
) : () -> Unit {

    override fun invoke() {
        val context = poiInfoFragment.requireContext()
        val packageName = "com.google.android.apps.maps"
        val isInstallApp = context.let { packageName.isAppInstalledByPackageName(it) }
        if (!isInstallApp) {
            context.let { packageName.openAppInPlayStore(it) }
        } else {
            val poiInfo = poiInfoFragment.viewModel.poiInfoState.value as POIInfoModel
            val (lat, lng) = poiInfo.latitude to poiInfo.longitude
            val poiName = poiInfoFragment.viewModel.poiInfoState.value.let { poiInfo ->
                (poiInfo as POIInfoModel).name
            }
            // URLEncoder uses form encoding, so Taipei 101 becomes Taipei+101. Parentheses in a
            // name become %28 and %29, so they cannot close the label early.
            val poiNameEncoded = URLEncoder.encode(poiName, "UTF-8")
            val poiLabel = "$lat,$lng($poiNameEncoded)"
            // The geo:0,0?q=lat,lng(label) form drops a named pin at the point, for example
            // geo:0,0?q=25.03,121.56(Taipei+101).
            val uri = "geo:0,0?q=$poiLabel"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).apply {
                setPackage(packageName)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            try {
                poiInfoFragment.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                poiInfoFragment.requireContext().let { packageName.openAppInPlayStore(it) }
            }
        }
        poiInfoFragment.analyticsBuilder?.onPOIDetailTool("導航")
    }
}
