/*
 * Top-level helpers acting on a RideHailingServiceFragment. They copy geocoded Address data into
 * the shared trip request at fragment.viewModel.mPostYOXIConfirmTripRequest, request a driving
 * route, move the map camera, and open the search, tag/remark and settings dialogs.
 * fillAddressInfo writes either the origin or the destination fields. requestDrivingRoute only
 * sends anything once both sides hold coordinates, so it is useful only after both have been
 * filled. handleStartAddress and handleEndAddress pass a trimmed address line to the fragment on
 * the main thread, and handleDefaultOutsetLocation starts a reverse geocode whose result goes to
 * DefaultOutsetAddressListener.
 */
package com.dalvoza.chicTrip.UI.RideHailing.rideservice.RideHailingServiceFragment

import com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideHailingServiceFragment.runCancelKeyBoard
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideHailingServiceFragment.runStartAddressInfo
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideHailingServiceFragment.runEndAddressInfo
import android.location.Address
import android.location.Geocoder
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.Constant.GoogleMapZoomLevel
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.LorleNexDialogFragment.DataModel.LorleNexObject
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.LorleNexDialogFragment.LorleNexDialogFragment
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment.SearchDestinationFragment
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment.SearchDestinationFragmentViewTypeEnum
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment.SearchDestinationResultListener
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostYOXIDrivingRouteRequest
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideHailingServiceFragment.RideHailingApiListener
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideHailingServiceFragment.DefaultOutsetAddressListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lorlenex.LorleNexServiceHelper

/**
 * The API response is handed to RideHailingApiListener together with the view model and the value
 * 3.
 */
internal fun requestDrivingRoute(fragment: RideHailingServiceFragment) {
    val confirmTripRequest = fragment.viewModel.mPostYOXIConfirmTripRequest
    // Only request a route once both the start and the destination are known
    if (confirmTripRequest.lat != null && confirmTripRequest.lng != null &&
        confirmTripRequest.destLat != null && confirmTripRequest.destLng != null
    ) {
        // The null check above is what lets these non-null assertions pass.
        val request = PostYOXIDrivingRouteRequest(
            lat = confirmTripRequest.lat!!,
            lng = confirmTripRequest.lng!!,
            destLat = confirmTripRequest.destLat!!,
            destLng = confirmTripRequest.destLng!!
        )

        val model = fragment.viewModel
        val call = AppClientManager.getClient().create(ApiRepositories::class.java).postYOXIDrivingRoute(
            request.lat,
            request.lng,
            request.destLat,
            request.destLng
        )
        // The call's result is handled asynchronously by the listener, so this function returns
        // before any route data arrives.
        ApiService().httpResponseData(call, RideHailingApiListener(model, 3))
    }
}

/**
 * The address line is cut so that it starts at the admin area. For "Country X, Region A, Street 5"
 * with adminArea "Region A", indexOf gives 11 and the result is "Region A, Street 5". A missing
 * adminArea gives -1, coerced to 0, and an empty one gives 0, so both keep the whole line.
 */
fun handleEndAddress(fragment: RideHailingServiceFragment, address: Address) {
    // A fragment that isn't added, or is detached, is left untouched.
    if (!fragment.isAdded || fragment.isDetached) return
    // An Address with no lines reports maxAddressLineIndex as -1 and is ignored.
    if (address.maxAddressLineIndex >= 0) {
        val addressLine = address.getAddressLine(0)
        val adminArea = address.adminArea ?: ""
        val subAddress = addressLine.substring(startIndex = addressLine.indexOf(adminArea).coerceAtLeast(0))

        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.runEndAddressInfo(subAddress, address)
        }
    }
}

/**
 * Same trimming as handleEndAddress, but the result goes to runStartAddressInfo.
 */
fun handleStartAddress(fragment: RideHailingServiceFragment, address: Address) {
    if (!fragment.isAdded || fragment.isDetached) return
    if (address.maxAddressLineIndex >= 0) {
        val addressLine = address.getAddressLine(0)
        val adminArea = address.adminArea ?: ""
        val subAddress = addressLine.substring(startIndex = addressLine.indexOf(adminArea).coerceAtLeast(0))

        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.runStartAddressInfo(subAddress, address)
        }
    }
}

fun fillAddressInfo(fragment: RideHailingServiceFragment, isStartAddress: Boolean, address: Address) {
    if (address.maxAddressLineIndex >= 0) {
        val addressLine = address.getAddressLine(0)

        val latitude = address.latitude
        val longitude = address.longitude
        val city = address.adminArea ?: ""
        val town = address.subAdminArea ?: ""

        // The part after the sub-admin area becomes addr. For "City A Town B No. 3 Road" with town
        // "Town B", index 7 yields " No. 3 Road", leading space included. When the town isn't
        // found, addr is the town itself. An empty town gives index 0, so addr is the full line.
        val index = addressLine.indexOf(town)
        val addr = when (index) {
            -1 -> town
            else -> addressLine.substring(startIndex = index + town.length)
        }

        // The flag decides which half of the shared request is overwritten: origin fields or
        // destination fields.
        if (isStartAddress) {
            fragment.viewModel.mPostYOXIConfirmTripRequest.apply {
                lat = latitude
                lng = longitude
                this.city = city
                this.town = town
                this.addr = addr
            }
        } else {
            fragment.viewModel.mPostYOXIConfirmTripRequest.apply {
                destLat = latitude
                destLng = longitude
                destCity = city
                destTown = town
                destAddr = addr
            }
        }
    }
}

fun focusMapCamera(fragment: RideHailingServiceFragment, latLng: LatLng) {
    // Keeps the current zoom, and falls back to ROAD level while the map is not yet available.
    fragment.mapFragment.setMapFocusCamera(latLng, fragment.mapFragment.mMap?.cameraPosition?.zoom ?: GoogleMapZoomLevel.ROAD.level, true)
}

internal fun handleDefaultOutsetLocation(
    fragment: RideHailingServiceFragment,
    latitude: Double,
    longitude: Double,
    isStartAddress: Boolean
) {
    // requireContext throws IllegalStateException when the fragment has no context. That case is
    // caught and printed, so no lookup starts.
    try {
        FunctionService.getAddress(
            Geocoder(fragment.requireContext()),
            latitude,
            longitude,
            DefaultOutsetAddressListener(fragment, isStartAddress)
        )
    } catch (e: IllegalStateException) {
        e.printStackTrace()
    }
}

fun moveMapCamera(
    fragment: RideHailingServiceFragment,
    animate: Boolean,
    latLng: LatLng
) {
    // Move camera to new position
    val currentZoomLevel = when (fragment.mapFragment.mMap == null) {
        // With no map or no camera position yet, ROAD level is used as the starting zoom.
        true -> GoogleMapZoomLevel.ROAD.level
        else -> when (fragment.mapFragment.mMap!!.cameraPosition == null) {
            true -> GoogleMapZoomLevel.ROAD.level
            else -> fragment.mapFragment.mMap!!.cameraPosition.zoom
        }
    }

    // The zoom is never lower than ROAD level. A current zoom below it is raised to ROAD, and a
    // higher one is kept.
    val mapZoomLevel = when (currentZoomLevel < GoogleMapZoomLevel.ROAD.level) {
        true -> GoogleMapZoomLevel.ROAD.level
        else -> currentZoomLevel
    }

    // Animation is optional; the non-animated branch jumps straight to the target. Both branches
    // do nothing while mMap is null.
    when (animate) {
        true -> fragment.mapFragment.mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, mapZoomLevel))
        else -> fragment.mapFragment.mMap?.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.Builder().target(latLng).zoom(mapZoomLevel).build()))
    }
}

fun showSearchDestination(
    fragment: RideHailingServiceFragment,
    viewTypeEnum: SearchDestinationFragmentViewTypeEnum,
    destination: String
) {
    // The keyboard is dismissed in a coroutine on the fragment's lifecycle scope, separately from
    // showing the dialog.
    fragment.lifecycleScope.launch {
        fragment.runCancelKeyBoard()
    }

    // The cast throws if the host activity is not a BaseActivity.
    val baseActivity = fragment.requireActivity() as BaseActivity
    baseActivity.showDialogFragment(
        SearchDestinationFragment().apply {
            // Search results go back through SearchDestinationResultListener, bound to this
            // fragment and view type.
            cleaner = SearchDestinationResultListener(fragment, viewTypeEnum)
            arguments = bundleOf(
                "mViewTypeEnum" to viewTypeEnum,
                "mDestination" to destination
            )
        },
        4100
    )
}

fun showLorleNexDialog(fragment: RideHailingServiceFragment) {
    val baseActivity = fragment.requireActivity() as BaseActivity
    // The activity's keyboard visibility listener is cleared before the dialog opens.
    baseActivity.setKeyboardVisibilityStateChangedListener(null)

    // Null tags and remark become an empty list and an empty string, so the dialog always receives
    // values.
    val mLorleNexObject = LorleNexObject(
        tags = fragment.viewModel.mPostYOXIConfirmTripRequest.tagRequired ?: emptyList(),
        remark = fragment.viewModel.mPostYOXIConfirmTripRequest.remark ?: ""
    )
    // The dialog is shown in the fragment's child fragment manager, tagged with the dialog class
    // name. Its helper is built from this fragment.
    LorleNexDialogFragment().apply {
        serviceHelper = LorleNexServiceHelper(fragment)
        arguments = bundleOf(
            "mLorleNexObject" to mLorleNexObject
        )
    }.show(
        fragment.childFragmentManager,
        LorleNexDialogFragment::class.java.name
    )
}

fun showOptionAlert(fragment: RideHailingServiceFragment) {
    val baseActivity = fragment.requireActivity() as BaseActivity

    // The returned dialog is kept on the fragment. The button choices are handled by
    // RideHailingSettingsListener.
    fragment.dialog = baseActivity.showOptionAlertDialog(
        icon = R.drawable.chat_warning,
        title = fragment.resources.getString(R.string.enable_background_loaction),
        message = "",
        confirmText = fragment.resources.getString(R.string.settings),
        cancelText = fragment.resources.getString(R.string.cancel),
        listener = RideHailingSettingsListener(fragment)
    )
}
