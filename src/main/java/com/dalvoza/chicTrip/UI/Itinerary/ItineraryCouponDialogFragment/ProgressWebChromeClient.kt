package com.dalvoza.chicTrip.UI.Itinerary.ItineraryCouponDialogFragment

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

class ProgressWebChromeClient(private val host: ItineraryCouponDialogFragment) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        host.mBinding.progressBar.setProgress(newProgress, true)
        // Hide at 100, which means finished. Any lower value shows the bar again, for example when
        // a new page starts.
        if (newProgress == 100) {
            host.mBinding.progressBar.setVisibility(View.GONE)
        } else {
            host.mBinding.progressBar.visibility = View.VISIBLE
        }
    }
}
