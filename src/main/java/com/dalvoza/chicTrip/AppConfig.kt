package com.dalvoza.chicTrip

import com.google.android.gms.maps.model.LatLng

/**
 * Run-time settings shared by the screens. authToken and enabled follow the signed-in member
 * (BaseViewModel writes them); the rest are fixed for this build.
 */
object AppConfig {
    /** The access token sent with member links such as the coupon page. */
    var authToken: String = ""

    /** True while a member is signed in. */
    var enabled: Boolean = false

    /** Web pages open in a Custom Tab when the browser offers one. */
    const val isEnabled: Boolean = true
    const val showAppBuyCarButton: Boolean = true

    val isDebug: Boolean = BuildConfig.DEBUG

    /** The taxi booking page opened from a taxi route. */
    const val shareUrl: String = "https://taxi.travel-app.example/"

    /** North-east (startPoint) and south-west (endPoint) corners of the ride-hailing service area. */
    val startPoint: LatLng = LatLng(25.35, 122.05)
    val endPoint: LatLng = LatLng(21.85, 119.95)
}
