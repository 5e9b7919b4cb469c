package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindHotelFragment

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.dalvoza.chicTrip.UI.Main.OnlineStoreFragment.OnlineStoreFragment

// R8-merged chrome client: kind 1 drives the mall tab's (UI.Main.OnlineStoreFragment) load bar, as
// ProgressWebChromeClient does for the other web pages.
class EditProfileWebChromeClient(private val host: Any, private val kind: Int) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        if (kind == 1) {
            val progressBar = (host as OnlineStoreFragment).mBinding.progressBar
            progressBar.setProgress(newProgress, true)
            // 100 means finished; any lower value shows the bar again, e.g. when a new page starts.
            progressBar.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
        }
    }
}
