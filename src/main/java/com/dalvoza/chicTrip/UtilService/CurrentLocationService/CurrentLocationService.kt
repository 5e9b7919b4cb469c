/*
 * Wraps the fused location provider so a caller can start and stop periodic, balanced-power
 * location updates and receive each fix through one listener. Call setLocationResultListener
 * before onStartUpdate, because fixes that arrive while no listener is set are dropped.
 * onStartUpdate requests updates only when location permission is granted. onStopUpdate must reuse
 * the same callback object so that the provider can match and cancel the request.
 */
package com.dalvoza.chicTrip.UtilService.CurrentLocationService

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import java.util.concurrent.TimeUnit

class CurrentLocationService(
    private val mContext: Context
) {
    private val TAG = "CurrentLocationService"

    /**
     * Requested update interval of 5 minutes, which the builder takes as the desired time between
     * fixes.
     */
    private val INTERVAL_TIME = TimeUnit.MINUTES.toMillis(5)
    /**
     * Updates may arrive as often as every 2 minutes when fixes are available sooner, for example
     * when another app requests location.
     */
    private val FASTEST_INTERVAL_TIME = TimeUnit.MINUTES.toMillis(2)
    private val MAX_WAIT_TIME = TimeUnit.MINUTES.toMillis(1)

    /**
     * Created lazily, so no provider client exists until the first start or stop call.
     */
    private val mFusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(mContext)
    }

    private val mLocationRequest by lazy {
        LocationRequest.Builder(
            Priority.PRIORITY_BALANCED_POWER_ACCURACY, INTERVAL_TIME
        ).setWaitForAccurateLocation(false)
            .setMinUpdateIntervalMillis(FASTEST_INTERVAL_TIME)
                .setMaxUpdateDelayMillis(MAX_WAIT_TIME)
            .build()
    }

    /**
     * A single callback instance is kept in a field so that removeLocationUpdates in onStopUpdate
     * matches the request registered in onStartUpdate.
     */
    private val mLocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            // One result can batch several fixes, and each is passed to the listener in the order
            // given.
            for (location in locationResult.locations) {
                mLocationResultListener?.invoke(location)
            }
        }
    }

    /**
     * Null until setLocationResultListener is called, and the safe call discards fixes in the
     * meantime.
     */
    private var mLocationResultListener: ((Location) -> Unit)? = null

    @SuppressLint("MissingPermission")
    internal fun onStartUpdate() {
        // Returns without registering anything when permission is missing, and this check is what
        // the MissingPermission suppression relies on.
        if (!FunctionService.checkHasLocationPermission()) {
            return
        }
        // Passing the main looper makes the callback, and so the listener, run on the main thread.
        mFusedLocationProviderClient.requestLocationUpdates(
            mLocationRequest, mLocationCallback, Looper.getMainLooper()
        )
    }

    internal fun onStopUpdate() {
        mFusedLocationProviderClient.removeLocationUpdates(mLocationCallback)
    }

    internal fun setLocationResultListener(listener: ((Location) -> Unit)) {
        mLocationResultListener = listener
    }
}
