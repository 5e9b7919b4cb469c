/*
 * Shows a web page in a dialog, taking the address from the "mUrl" argument. onCreateView inflates
 * the binding and applies system bar styling. onViewCreated then configures the toolbar, progress
 * bar, WebView settings and clients, and starts the load. The toolbar's left button steps back
 * through the page history and only dismisses the dialog once no earlier page remains. onDestroy
 * tears the WebView down, so the binding must still be set when it runs.
 */
package com.dalvoza.chicTrip.UI.WebViewFragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryCouponDialogFragment.ProgressWebChromeClient
import com.dalvoza.chicTrip.databinding.WebViewFragmentBinding
import androidx.core.content.ContextCompat

class WebViewFragment : BaseDialogFragment() {

    /**
     * Assigned in onCreateView. Reading it earlier, for example through requireBinding, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: WebViewFragmentBinding

    private val requireBinding: WebViewFragmentBinding
        get() = mBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = WebViewFragmentBinding.inflate(inflater, container)

        setSystemBarSetting(
            requireBinding.mainConstraintLayout,
            navigationBarColor = -1,
            isLight = true
        )
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding.toolsBar.run {
            setCloseImageVisibility(false)
            setRightImageVisibility(false)
            setLeftImageVisibility(true)
            setTitle(getString(R.string.setting_menu_title_coupon))
            setCloseImageResource(R.drawable.ic_arrow_white)
            setLeftImageViewTint(requireContext().getColor(R.color.text_base))
            setCloseImageViewTint(requireContext().getColor(R.color.text_base))
            setBarBackgroundColor(
                ContextCompat.getColor(this@WebViewFragment.requireContext(), R.color.bg_white)
            )
            setDividerColor(
                ContextCompat.getColor(this@WebViewFragment.requireContext(), R.color.divider)
            )
            // Back first walks the WebView history. If pages A then B were visited, the first tap
            // returns to A and the second closes the dialog.
            setOnClickLeftListener {
                if (requireBinding.webView.canGoBack()) {
                    requireBinding.webView.goBack()
                } else {
                    dismissDialogFragment()
                }
            }
        }
        requireBinding.webView.run {
            // Initialize background color
            setBackgroundColor(requireContext().getColor(R.color.bg_white))

            //進度條
            requireBinding.progressBar.run {
                // A max of 100 means a 0–100 load percentage can be shown directly, without
                // scaling.
                max = 100
                progressTintList = ColorStateList.valueOf(requireContext().getColor(R.color.friend_title))
            }
            val mSettings = settings
            mSettings.javaScriptEnabled = true
            mSettings.javaScriptCanOpenWindowsAutomatically = true
            mSettings.domStorageEnabled = true
            //不使用緩存資源
            mSettings.cacheMode = WebSettings.LOAD_NO_CACHE
            mSettings.mediaPlaybackRequiresUserGesture = false
            // Lets an https page load some insecure subresources, such as images, while still
            // blocking the riskier kinds.
            mSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            clearCache(true)

            // Cleared before loadUrl, so canGoBack starts false and the back button's history
            // covers only this session.
            clearHistory()

            clearFormData()


            webChromeClient = ProgressWebChromeClient(this@WebViewFragment, 3)

            // Mode 0 gives the in-WebView handling for http and https and hands other schemes off
            // to other apps.
            webViewClient = UrlWebViewClient(0)

            // A missing key loads an empty URL. requireArguments throws if the fragment was
            // created with no arguments at all.
            val mUrl = requireArguments().getString("mUrl") ?: ""
            loadUrl(mUrl)
        }

    }

    /**
     * The WebView is destroyed before super.onDestroy and must not be used after this call.
     */
    override fun onDestroy() {
        // Destroy the WebView instance
        requireBinding.webView.destroy()
        super.onDestroy()
    }
}
