/*
 * Mirrors WebView load progress onto the progress bar of whichever fragment hosts the WebView, and
 * hides the bar once a page completes. The progressBar getter picks the host's bar by kind on
 * every access, so the host's binding must already be set when callbacks arrive.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryCouponDialogFragment

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindHotelFragment.ItineraryFindHotelFragment
import com.dalvoza.chicTrip.UI.OnlineStoreFragment.OnlineStoreFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailCouponDialogFragment.TravelDetailCouponDialogFragment
import com.dalvoza.chicTrip.UI.WebViewFragment.WebViewFragment

// kind 0 drives the coupon page's bar, kind 1 the hotel store's, kind 2 the online store's, kind 3 the web page's,
// kind 4 the old itinerary detail's coupon page (TravelDetailCouponDialogFragment).
class ProgressWebChromeClient(private val host: Fragment, private val kind: Int = 0) : WebChromeClient() {

    private val progressBar: ProgressBar
        get() = when (kind) {
            0 -> (host as ItineraryCouponDialogFragment).mBinding.progressBar
            2 -> (host as OnlineStoreFragment).mBinding.progressBar
            3 -> (host as WebViewFragment).mBinding.progressBar
            4 -> (host as TravelDetailCouponDialogFragment).mBinding.c
            else -> (host as ItineraryFindHotelFragment).mBinding.progressBar
        }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // The second argument animates the change instead of jumping to the new value.
        progressBar.setProgress(newProgress, true)
        // At 100 the bar is hidden, and the next load reporting less makes it visible again.
        if (newProgress == 100) {
            progressBar.setVisibility(View.GONE)
        } else {
            progressBar.visibility = View.VISIBLE
        }
    }
}
