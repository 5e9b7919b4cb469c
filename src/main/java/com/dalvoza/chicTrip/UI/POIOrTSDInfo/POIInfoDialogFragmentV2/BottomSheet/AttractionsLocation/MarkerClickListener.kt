/*
 * Handles taps on the location map. A marker tap toggles that marker's info window and keeps at
 * most one window open, tracked through the fragment's selectedMarker. An info-window tap opens
 * NavigationTypeSheetFragment with three callbacks, one per map app. Each callback logs a
 * MapNavigation analytics event and checks whether its package is installed. If the package is
 * missing, the callback opens the store page. Otherwise it starts a view intent restricted to that
 * package and falls back to the store page if no activity resolves.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.AttractionsLocation

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.NavigationTypeSheetFragment
import com.dalvoza.chicTrip.UtilService.FunctionService.PackageInfoHelper.isAppInstalledByPackageName
import com.dalvoza.chicTrip.UtilService.FunctionService.PackageInfoHelper.openAppInPlayStore
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragmentV2.POIInfoIntroductionTypeEnum
import java.net.URLEncoder

/**
 * 切換Marker的InfoWindows顯示與隱藏
 */
class MarkerClickListener(private val fragment: AttractionsLocationBottomSheetFragment) : GoogleMap.OnInfoWindowClickListener,
    GoogleMap.OnMarkerClickListener {

    override fun onInfoWindowClick(marker: Marker) {
        // The com.nhn.android.nmap option is offered only when the POI's country id is exactly 8.
        val isEnableNAVERMap: Boolean =  fragment.poiModel.location.locationCountryId == 8
        val dialog = NavigationTypeSheetFragment().apply {
            // Launches com.google.android.apps.maps with a geo query at the POI coordinates,
            // labelled with the POI name.
            onDefaultMapSelected = {
                fragment.mGABuilder.onPOIDetailInfo(POIInfoIntroductionTypeEnum.MapNavigation.value)
                with(fragment) {
                    val context = requireContext()
                    if(!"com.google.android.apps.maps".isAppInstalledByPackageName(context)){
                        "com.google.android.apps.maps".openAppInPlayStore(context)
                    }else{
                        poiModel.run {
                            "geo:0,0?q=${latitude},${longitude}(${URLEncoder.encode(poiModel.name , "UTF-8")})".run {
                                Intent(Intent.ACTION_VIEW, this.toUri()).apply {
                                    // setPackage stops other apps from handling the intent. If the
                                    // package cannot resolve it, startActivity throws
                                    // ActivityNotFoundException, and the catch below opens the
                                    // store page instead.
                                    setPackage("com.google.android.apps.maps")
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }.also {
                                    try{
                                        startActivity(it)
                                    }catch(e : ActivityNotFoundException){
                                        "com.google.android.apps.maps".openAppInPlayStore(requireContext())
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Despite the callback name, this branch launches com.nhn.android.nmap. It passes the
            // POI coordinates, the URL-encoded name and this app's package name as query
            // parameters.
            onAmapSelected = {
                fragment.mGABuilder.onPOIDetailInfo(POIInfoIntroductionTypeEnum.MapNavigation.value)
                // 開啟 Naver Map
                with(fragment) {
                    val context = requireContext()
                    if(!"com.nhn.android.nmap".isAppInstalledByPackageName(context)){
                        "com.nhn.android.nmap".openAppInPlayStore(context)
                    }else{
                        poiModel.run{
                            "nmap://place?lat=${latitude}&lng=${longitude}&name=${URLEncoder.encode(name, "UTF-8")}&appname=${requireContext().packageName}"
                                .run {
                                    Intent(Intent.ACTION_VIEW, this.toUri()).apply {
                                        setPackage("com.nhn.android.nmap")
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    }.also {
                                        try{
                                            startActivity(it)
                                        }catch(e : ActivityNotFoundException){
                                            "com.nhn.android.nmap".openAppInPlayStore(requireContext())
                                        }
                                    }
                                }
                        }
                    }
                }
            }
            // This branch launches com.autonavi.minimap with a route to the POI. The destination
            // is given as dlat/dlon, and this app's package name is passed as sourceApplication.
            onOtherMapSelected = {
                fragment.mGABuilder.onPOIDetailInfo(POIInfoIntroductionTypeEnum.MapNavigation.value)
                // 開啟 AMAP Map
                with(fragment) {
                    val context = requireContext()
                    if(!"com.autonavi.minimap".isAppInstalledByPackageName(context)){
                        "com.autonavi.minimap".openAppInPlayStore(context)
                    }else{
                        poiModel.run {
                            val uri = "androidamap://route?sourceApplication=${context.packageName}&dlat=${latitude}&dlon=${longitude}&dev=0&t=0".toUri()
                            Intent(Intent.ACTION_VIEW,uri).apply {
                                setPackage("com.autonavi.minimap")
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }.also {
                                try{
                                    startActivity(it)
                                }catch(e : ActivityNotFoundException){
                                    "com.autonavi.minimap".openAppInPlayStore(context)
                                }

                            }
                        }
                    }
                }
            }
        }.apply {
            // The arguments are set after the callbacks are assigned. The first flag comes from
            // the country check above, and the second is fixed to false.
            arguments = bundleOf(
                "mIsEnableNAVERMap" to isEnableNAVERMap
            ,   "mIsEnableAMAPMap" to false // 不開放 AMAP Map
            )
        }
        // The navigation sheet is shown as a child of the location sheet and tagged with its class
        // name.
        dialog.show(this.fragment.childFragmentManager , NavigationTypeSheetFragment::class.java.name)
    }



    /**
     * Tapping the open marker closes its window and clears the selection. Tapping another marker
     * closes the previous window and opens the new one. For example, tap A opens A, tap B hides A
     * and opens B, and tapping B again hides it and leaves null. Returning true consumes the tap,
     * so the map skips its default marker handling.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        if (fragment.selectedMarker == marker) {
            marker.hideInfoWindow()
            fragment.selectedMarker = null
        } else {
            fragment.selectedMarker?.hideInfoWindow()
            marker.showInfoWindow()
            fragment.selectedMarker = marker
        }
        return true
    }

}
