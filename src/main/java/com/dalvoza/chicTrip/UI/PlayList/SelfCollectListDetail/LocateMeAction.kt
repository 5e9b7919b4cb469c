package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils

internal class LocateMeAction(
    private val f: SelfCollectListDetailFragment
) : () -> Unit {

    override fun invoke() {

        // With location services off, this opens settings and skips the permission check.
        if (!(f.requireActivity() as BaseActivity)
                .isLocationEnabled(f.requireContext())
        ) {
            (f.requireActivity() as BaseActivity)
                .goToSettingLocationServices()
            return
        }

        if (f.mPermissionRequester.checkSelfPermissions(
                f.locationPermissions
            )
        ) {

            // Two lookups run: a current-location request and the last known location, each
            // reporting to its own callback; the last known one only while the current one has
            // not arrived yet.
            AdPopupWindowUtils.requestFreshThenLastLocation(
                f.mFusedLocationClient, 100,
                onFresh = { location -> SelfCollectListDetailFragmentExtensionGetCurrentLocation11(f)(location) },
                onLast = { location -> SelfCollectListDetailFragmentExtensionGetCurrentLocation12(f)(location) }
            )

        } else {

            // Without permission, this only requests it; no location is fetched in this call.
            f.mPermissionRequester.requestPermissions()
        }
    }
}
