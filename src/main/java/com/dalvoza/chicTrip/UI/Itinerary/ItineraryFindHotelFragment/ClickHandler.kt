package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindHotelFragment

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dalvoza.chicTrip.UI.Main.OnlineStoreFragment.OnlineStoreFragment
import com.dalvoza.chicTrip.UI.WebViewFragment.UrlWebViewClient
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

// R8-merged web client: kind 1 serves the mall tab (UI.Main.OnlineStoreFragment). Links opened with
// chictripAction=externalBrowser go to the outside browser, as FragmentWebViewClient does; the
// back/forward icons follow the history after each load.
class ClickHandler(private val host: Any, private val kind: Int) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        val action = uri.getQueryParameter("chictripAction") ?: ""
        val url = uri.getQueryParameter("externalBrowserUrl") ?: ""
        return if (action == "externalBrowser" && kind == 1) {
            FunctionService.openWebUrl((host as OnlineStoreFragment).requireContext(), url, false)
            true
        } else {
            UrlWebViewClient(0).shouldOverrideUrlLoading(view, request)
        }
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
        refreshIcons()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        refreshIcons()
    }

    // Runs for every resource, possibly after the fragment detaches; requireContext throws then.
    private fun refreshIcons() {
        try {
            if (kind == 1) (host as OnlineStoreFragment).updateNavigationIconColors()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
