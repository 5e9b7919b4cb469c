package com.dalvoza.chicTrip.UI.Itinerary.ItineraryCouponDialogFragment

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindHotelFragment.ItineraryFindHotelFragment

// kind 0 drives the coupon page's bar, kind 1 the hotel store's.
class ProgressWebChromeClient(private val host: Fragment, private val kind: Int = 0) : WebChromeClient() {

    private val progressBar: ProgressBar
        get() = if (kind == 0) (host as ItineraryCouponDialogFragment).mBinding.progressBar
        else (host as ItineraryFindHotelFragment).mBinding.progressBar

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        progressBar.setProgress(newProgress, true)
        // Hide at 100, which means finished. Any lower value shows the bar again, for example when
        // a new page starts.
        if (newProgress == 100) {
            progressBar.setVisibility(View.GONE)
        } else {
            progressBar.visibility = View.VISIBLE
        }
    }
}
