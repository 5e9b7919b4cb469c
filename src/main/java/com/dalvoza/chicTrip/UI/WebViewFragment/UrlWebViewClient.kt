package com.dalvoza.chicTrip.UI.WebViewFragment

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * WebViewFragment passes mode 0; every mode currently behaves the same.
 */
class UrlWebViewClient(val mode: Int) : WebViewClient() {

    override fun onReceivedSslError(webView: WebView?, handler: SslErrorHandler?, error: SslError?) {
        when (mode) {
            1 ->{
                super.onReceivedSslError(webView, handler, error)
            }
            else ->{
                super.onReceivedSslError(webView, handler, error)
            }
        }

    }

    /**
     * Each navigation is loaded into this same WebView and reported as handled, so links stay
     * inside the dialog.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {

        when (mode) {

            0 -> {
                view.loadUrl(request.url.toString()) // 繼續
                return true
            }
            else -> {
                view.loadUrl(request.url.toString()) // 繼續
                return true
            }
        }
    }
}
