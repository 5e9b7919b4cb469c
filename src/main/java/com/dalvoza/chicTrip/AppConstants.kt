package com.dalvoza.chicTrip

/**
 * Addresses of the partner web pages. userId and userCode are what the coupon links append as
 * "?user=", the same value as AppConfig.authToken.
 */
object AppConstants {
    const val baseUrl: String = "https://rent.travel-app.example/"
    const val YOXI_URL: String = "https://ride.travel-app.example/"

    val userId: String get() = AppConfig.authToken
    val userCode: String get() = AppConfig.authToken
}
