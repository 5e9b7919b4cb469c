package com.dalvoza.chicTrip.UI.RentService.RentCarMapFragment

import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.Task
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity

/**
 * Handles the result of a multi-permission request, where each permission name maps to whether it
 * was granted. The no-argument constructor is private, so a fragment must always be supplied.
 */
class RentCarMapPermissionResultListener private constructor(
) : ActivityResultCallback<Map<String, Boolean>>  {

    private lateinit var fragment : RentCarMapFragment

    constructor(
        fragment:RentCarMapFragment
    ) : this() {
        this.fragment = fragment
    }
    override fun onActivityResult(result: Map<String, Boolean>) {
        // Collects the names of the denied permissions. An empty result map counts as all granted.
        val deniedList: List<String> = result.filter {
            !it.value
        }.map {
            it.key
        }

        if (deniedList.isNotEmpty()) {
            // Dismisses any dialog already showing before replacing the reference, so the old one
            // is not left open and unreachable.
            fragment.alertDialog?.dismiss()
            fragment.alertDialog =
                (fragment.requireActivity() as MainActivity).showOptionAlertDialog(
                    icon                            = R.drawable.ic_no_permission_48dp,
                    title                           = fragment.resources.getString(R.string.no_permission_object),
                    message                         = "",
                    strCancel                       = fragment.resources.getString(R.string.resolve_permission_object),
                    strOK                           = fragment.resources.getString(R.string.cancel_object),
                    onClickListener                 = RentCarMapOptionDialogListener(fragment)
                )
        } else {
            with (fragment) {
                val fusedLocationProviderClient: FusedLocationProviderClient = fusedLocationClient.value

                // Two independent location requests follow: a fresh high-accuracy fix routed with
                // purpose 0, and the cached last location with purpose 1. Either may arrive first.
                val currentLocationTask:Task<*> = AdPopupWindowUtils.requestCurrentLocation(
                    fusedLocationClient.value,
                    LocationRequest.PRIORITY_HIGH_ACCURACY
                )
                currentLocationTask.addOnSuccessListener(
                    RentCarMarkerListener(
                        target=::RentCarMapCurrentLocationAction.invoke(fragment),
                        0
                    )
                )

                // lastLocation can deliver null when no location is cached, so the action it feeds
                // must accept null.
                val lastLocationTask:Task<*> = fusedLocationProviderClient.lastLocation
                lastLocationTask.addOnSuccessListener(
                    RentCarMarkerListener(
                        target=::RentCarMapLastLocationAction.invoke(fragment),
                        1
                    )
                )
            }
        }
    }
}
