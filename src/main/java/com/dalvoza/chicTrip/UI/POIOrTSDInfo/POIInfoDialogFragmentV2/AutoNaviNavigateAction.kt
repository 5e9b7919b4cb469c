/*
 * Opens driving routing to the shown place in an external navigation app, or that app's store page
 * when the app is not installed or refuses the intent. Coordinates come from the view model's
 * current POI state and are built into a deep link URI. The navigate tool event is recorded
 * afterwards on every path, including the store fallback.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoModel
import com.dalvoza.chicTrip.UtilService.FunctionService.PackageInfoHelper.isAppInstalledByPackageName
import com.dalvoza.chicTrip.UtilService.FunctionService.PackageInfoHelper.openAppInPlayStore

class AutoNaviNavigateAction(
    private val poiInfoFragment: POIInfoDialogFragmentV2
) : () -> Unit {

    override fun invoke() {
        val context = poiInfoFragment.requireContext()
        val packageName = "com.autonavi.minimap"
        // Installation is checked first, so a missing app leads straight to the store page and no
        // link is built.
        val isInstallApp = context.let { packageName.isAppInstalledByPackageName(it) }
        if (!isInstallApp) {
            context.let { packageName.openAppInPlayStore(it) }
        } else {
            // Requires poiInfoState to already hold a POIInfoModel when the user taps.
            val poiInfo = poiInfoFragment.viewModel.poiInfoState.value as POIInfoModel
            val (lat, lng) = poiInfo.latitude to poiInfo.longitude
            val queryApplication = context.packageName
            val path = "route"
            val style = "0"
            val partialUrl = "sourceApplication=$queryApplication" +
                                "&dlat=$lat" +
                                "&dlon=$lng" +
                                "&dev=0" +
                                "&t=$style"
            val uri = Uri.parse("androidamap://$path?$partialUrl")
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                // Pinning the package sends the intent only to that app, so an app that cannot
                // take the link raises ActivityNotFoundException below instead of opening a
                // chooser.
                setPackage(packageName)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            try {
                poiInfoFragment.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                context.let { packageName.openAppInPlayStore(it) }
            }
        }
        poiInfoFragment.analyticsBuilder?.onPOIDetailTool("導航")
    }
}
