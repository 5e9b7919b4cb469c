/*
 * One click listener class serves several trip-screen controls, with clickKind picking the action:
 * 0 closes the page, 1 opens the cancel dialog, 2 finds the user's location, 3 finishes the trip,
 * 4 shares the place and 5 calls the driver. Any other kind shares the place only once the trip
 * has run long enough. Every branch works directly on the fragment's fields and methods. The
 * branches that call requireActivity or requireContext throw if the fragment is detached when the
 * click arrives.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideServiceTirpStateFragment

import android.content.Intent
import android.net.Uri
import android.view.View
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.CancelRideDialogFragment.CancelRideDialogFragment
import com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.DataModel.YOXITripInfoStatusTypeEnum

class RideServiceTripClickListener(
    private val fragment: RideServiceTripStateFragment,
    private val clickKind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickKind) {
            0 -> {
                fragment.clearTripState()
                fragment.closePageTransform()
            }

            1 -> {
                // The dialog reports through a kind-0 API listener owned by the view model. Its
                // result therefore reaches handleDeleteYoxiCancelTripSuccess or a
                // DELETE_YOXI_CANCEL_TRIP error status.
                val cancelListener = RideServiceTripApiListener(fragment.tripViewModel, 0)
                val dialog = CancelRideDialogFragment()
                dialog.stateListener = cancelListener
                dialog.show(fragment.childFragmentManager, CancelRideDialogFragment::class.java.name)
            }

            2 -> {
                val activity = fragment.requireActivity() as BaseActivity
                // When location services are off, the user is sent to settings and nothing else
                // runs on this click.
                if (!activity.isLocationEnabled(fragment.requireContext())) {
                    (fragment.requireActivity() as BaseActivity).goToSettingLocationServices()
                } else {
                    if (!fragment.permissionRequester.checkSelfPermissions(fragment.locationPermissions)) {
                        fragment.permissionRequester.requestPermissions()
                    } else {
                        fragment.getCurrentLocation()
                    }
                    // This step runs whether or not permission was just requested. With a route on
                    // the map, the markers are also refocused. Without a route, the location is
                    // read again only if permission is already granted. When permission is
                    // granted, getCurrentLocation therefore runs twice.
                    if (fragment.routePolyline == null) {
                        if (fragment.permissionRequester.checkSelfPermissions(fragment.locationPermissions)) {
                            fragment.getCurrentLocation()
                        }
                    } else {
                        fragment.getCurrentLocation()
                        fragment.focusTripMarkers(true)
                    }
                }
            }

            3 -> {
                fragment.pendingConfirm = false
                fragment.hasError = false
                // The flags are set and the state is cleared even when the trip id turns out to be
                // empty. In that case no wait dialog is shown and no request is sent.
                fragment.finishRequested = true
                fragment.clearTripState()
                val tripId = fragment.tripViewModel.message
                if (tripId.isNotEmpty()) {
                    fragment.showWaitDialog()
                    fragment.tripViewModel.putYOXIRideTripFinish(tripId)
                }
            }

            4 -> fragment.rideHailingRequestSharePlace()

            5 -> {
                // Without CALL_PHONE the permission launcher is started and this click dials
                // nothing.
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
                    fragment.pendingPermissionLauncher.launch(arrayOf("android.permission.CALL_PHONE"))
                } else {
                    val driverPhone = fragment.tripViewModel.tripInfo?.driverPhone
                    if (!driverPhone.isNullOrEmpty()) {
                        // ACTION_DIAL only opens the dialer with the number filled in, so it needs
                        // no call permission of its own. Uri.encode keeps symbols in the number
                        // from breaking the tel: URI.
                        fragment.startActivity(
                            Intent("android.intent.action.DIAL", Uri.parse("tel:" + Uri.encode(driverPhone)))
                        )
                    }
                }
            }

            else -> {
                val tripInfo = fragment.tripViewModel.tripInfo
                // For example, a START_TRIP trip at 4 minutes does nothing, while at 5 minutes or
                // more it shares the place. Any other status, or no trip info at all, does
                // nothing.
                if (tripInfo != null &&
                    tripInfo.status == YOXITripInfoStatusTypeEnum.START_TRIP &&
                    tripInfo.travelMinutes >= 5
                ) {
                    fragment.rideHailingRequestSharePlace()
                }
            }
        }
    }
}
