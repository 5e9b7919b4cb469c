/*
 * Switches the map's POI search to location mode, resetting the info window adapter and focus
 * marker on the fragment, then opens the category settings sheet for logged-in users; otherwise it
 * starts MainActivity's login flow. The sheet's callback requests the member POI classification
 * again.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment

import com.dalvoza.chicTrip.UI.Main.HomeFragment.PoiSearchMode
import com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.CategoriesSettingFragment.CategoriesSettingFragment
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.POIMarkerService.POIMarker.POIInfoWindow

// 切換POI查詢模式為 定位感查詢
class LocationModeAction(private val fragment: MapToFindAttractionsFragment) : () -> Unit {
    override fun invoke() {
        fragment.setSearchMode(PoiSearchMode.LOCATION.mode)
        // If mMap is null the adapter is not set.
        fragment.mapFragment.mMap?.setInfoWindowAdapter(POIInfoWindow(fragment.requireContext()))
        fragment.focusMarker?.let {
            it.remove()
            fragment.focusMarker = null
        }
        // A null view model counts as logged out, since only true passes.
        if (fragment.travelDetailViewModel?.checkIsLogin() != true) {
            (fragment.requireActivity() as MainActivity).clearEditTextFocusIfPresent()
            (fragment.requireActivity() as MainActivity).loginAction()
            return
        }
        fragment.travelDetailViewModel?.let {
            // The callback ignores its argument and re-reads the view model when it runs, skipping
            // the request if it is null.
            CategoriesSettingFragment.newInstance(it.poiClassification) { _ ->
                fragment.travelDetailViewModel?.let { vm ->
                    ApiService().httpResponseData(AppClientManager.create(ApiRepositories::class.java).getMemberPoiClassificationAPI(), FragmentHelper(vm, 0))
                }
            }.show(fragment.requireActivity().supportFragmentManager, CategoriesSettingFragment::class.java.name)
        }
    }
}
