package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

import android.annotation.SuppressLint
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils

@SuppressLint("MissingPermission")
class LocationPermissionAction(
    private val fragment: OthersCollectListDetailFragment,
) : () -> Unit {
    override fun invoke() {
        // With location services off, opens settings and requests nothing.
        if ((fragment.requireActivity() as BaseActivity).isLocationEnabled(fragment.requireContext())
                .not()
        ) {
            (fragment.requireActivity() as BaseActivity).goToSettingLocationServices()
            return
        }
        // Without permission, asks for it and stops; this call does not resume after a grant.
        if (fragment.mPermissionRequester.checkSelfPermissions(fragment.permissions)
                .not()
        ) {
            fragment.mPermissionRequester.requestPermissions()
            return
        }
        // Both requests run together: the last known fix only moves the camera, and only while the
        // fresh fix, which also updates state, has not arrived yet.
        AdPopupWindowUtils.requestFreshThenLastLocation(
            fragment.mFusedLocationClient,
            // 100 is the high-accuracy location priority
            100,
            onFresh = { CurrentLocationUpdateCallback(fragment)(it) },
            onLast = { CurrentLocationMoveCallback(fragment)(it) }
        )
    }
}
