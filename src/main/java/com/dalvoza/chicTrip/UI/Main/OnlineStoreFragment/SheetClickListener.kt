/*
 * Drives the mall tab's web view history from its three buttons.
 */
package com.dalvoza.chicTrip.UI.Main.OnlineStoreFragment

import android.view.View

// The mall tab's web buttons: 0 forward, 1 back, 2 refresh.
class SheetClickListener(private val fragment: OnlineStoreFragment, private val index: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        val webView = fragment.mBinding.webView
        when (index) {
            0 -> if (webView.canGoForward()) webView.goForward()
            1 -> if (webView.canGoBack()) webView.goBack()
            else -> webView.reload()
        }
        // Runs after every button, even when no move was possible, so the icon colours follow the
        // web view's current history.
        fragment.updateNavigationIconColors()
    }
}
