/*
 * Routes navigation in a hosted WebView. Links whose chictripAction query parameter is
 * externalBrowser have their externalBrowserUrl handed to FunctionService.openWebUrl instead of
 * loading in place. For kind 0, every loaded resource and finished page asks the host
 * ItineraryCouponDialogFragment to recolor its back arrow from WebView history.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryCouponDialogFragment

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

// kind 0 serves the coupon page (its back arrow follows the history), kind 1 the hotel store.
class FragmentWebViewClient(private val host: Fragment, private val kind: Int = 0) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url

        // Absent parameters become empty strings, so an untagged URL fails the check below and
        // loads normally.
        val action = uri.getQueryParameter("chictripAction") ?: ""
        val url = uri.getQueryParameter("externalBrowserUrl") ?: ""

        return if (action == "externalBrowser") {
            // requireContext throws if the host fragment is no longer attached.
            FunctionService.openWebUrl(
                host.requireContext(),
                url,
                false
            )
            // Returning true cancels the WebView's own load, and false lets it proceed.
            true
        } else {
            false
        }
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
        // Catches failures such as a host of another class or a binding not yet assigned.
        try {
            if (kind == 0) (host as ItineraryCouponDialogFragment).refreshBackButtonTint()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        try {
            if (kind == 0) (host as ItineraryCouponDialogFragment).refreshBackButtonTint()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
