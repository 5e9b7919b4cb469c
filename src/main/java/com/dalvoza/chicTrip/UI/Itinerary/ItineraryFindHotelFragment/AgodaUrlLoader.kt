/*
 * Loads the Agoda page into the fragment's WebView, appending the fragment argument mAdvertiseId
 * as an advertiseId query parameter when it is non-empty.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindHotelFragment

import android.net.Uri

internal suspend fun ItineraryFindHotelFragment.loadAgodaUrl(baseUrl: String) {
    // An empty base URL leaves the WebView untouched.
    if (baseUrl.isEmpty()) {
        return
    }

    val finalUrl = requireArguments().getString("mAdvertiseId", "").let { advertiseId ->
        if (advertiseId.isNotEmpty()) {
            // The builder keeps existing parameters, so "a?b=1" with id 7 becomes
            // "a?b=1&advertiseId=7".
            Uri.parse(baseUrl)
                .buildUpon()
                .appendQueryParameter("advertiseId", requireArguments().getString("mAdvertiseId", ""))
                .build()
                .toString()
        } else {
            baseUrl
        }
    }
    mBinding.webView.loadUrl(finalUrl)
}
