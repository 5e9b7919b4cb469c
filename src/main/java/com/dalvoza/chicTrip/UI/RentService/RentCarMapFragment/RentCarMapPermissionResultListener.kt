/*
 * Reacts to the answer of a multiple-permission request made for the rent-car map. If any
 * requested permission was refused, it replaces the fragment's current alert with one that offers
 * to resolve permissions through RentCarMapSettingsListener. If none was refused, it asks the
 * fragment for the current location.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarMapFragment

import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.Task
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity

class RentCarMapPermissionResultListener private constructor(
) : ActivityResultCallback<Map<String, Boolean>>  {

    private lateinit var fragment : RentCarMapFragment

    constructor(
        fragment:RentCarMapFragment
    ) : this() {
        this.fragment = fragment
    }
    override fun onActivityResult(result: Map<String, Boolean>) {
        // Keeps only the names mapped to false: a result of {a=true, b=false} gives [b], which is
        // enough to show the alert, while an empty result map gives an empty list and counts as
        // granted.
        val deniedList: List<String> = result.filter {
            !it.value
        }.map {
            it.key
        }

        if (deniedList.isNotEmpty()) {
            // Dismissing the previous dialog before storing the new one keeps at most one of these
            // alerts from the fragment on screen.
            fragment.alertDialog?.dismiss()
            // The cast requires the host activity to be MainActivity, and the message is left as
            // an empty string.
            fragment.alertDialog =
                (fragment.requireActivity() as MainActivity).showOptionAlertDialog(
                    icon                            = R.drawable.ic_no_permission_48dp,
                    title                           = fragment.resources.getString(R.string.no_permission_object),
                    message                         = "",
                    confirmText                     = fragment.resources.getString(R.string.resolve_permission_object),
                    cancelText                      = fragment.resources.getString(R.string.cancel_object),
                    listener                        = RentCarMapSettingsListener(fragment)
                )
        } else {
            // Permission granted: a fresh fix and the cached last location are both asked for.
            fragment.getCurrentLocation()
        }
    }
}
