package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

import android.annotation.SuppressLint
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.requestCurrentLocation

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
        var freshApplied = false
        fragment
            .mFusedLocationClient
            // 100 is the high-accuracy location priority
            .requestCurrentLocation(100)
            .addOnSuccessListener(Function1SuccessListener({
                if (it != null) freshApplied = true
                CurrentLocationUpdateCallback(fragment)(it)
            }, 0))
        // Both requests run together: the last known fix only moves the camera, and only while the
        // fresh fix, which also updates state, has not arrived yet.
        fragment
            .mFusedLocationClient
            .lastLocation
            .addOnSuccessListener(Function1SuccessListener({ if (!freshApplied) CurrentLocationMoveCallback(fragment)(it) }, 1))
    }
}
