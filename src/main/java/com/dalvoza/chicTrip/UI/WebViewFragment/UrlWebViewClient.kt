/*
 * Keeps plain web navigations inside the WebView and hands every other URL scheme to the system as
 * an ACTION_VIEW intent. The mode value is stored, but each branch of both overrides calls the
 * same code, so mode does not change behaviour.
 */
package com.dalvoza.chicTrip.UI.WebViewFragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class UrlWebViewClient(val mode: Int) : WebViewClient() {

    /**
     * Both branches defer to the WebViewClient default, which cancels a load that hits a
     * certificate error rather than proceeding.
     */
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
     * Web navigations continue in this same WebView, so links stay inside the dialog; other
     * schemes are handed to the system.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {

        when (mode) {

            0 -> {
                return handleNavigation(view, request) // 繼續
            }
            else -> {
                return handleNavigation(view, request) // 繼續
            }
        }
    }

    /**
     * Returning false lets the WebView load the URL itself; returning true tells it the app has
     * taken over. A null scheme fails both comparisons, so it goes to the intent path.
     */
    private fun handleNavigation(view: WebView, request: WebResourceRequest): Boolean {
        val scheme = request.url.scheme
        if (scheme.equals("http", true) || scheme.equals("https", true)) return false
        try {
            // When no app can open the URI, the exception is ignored. True is still returned so
            // the WebView does not try to load a scheme it cannot render.
            view.context.startActivity(Intent(Intent.ACTION_VIEW, request.url))
        } catch (e: ActivityNotFoundException) {
        }
        return true
    }
}
