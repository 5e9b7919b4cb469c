/*
 * Shows the web page named by the "mUrl" argument inside a dialog fragment, with the app bar
 * serving as browser controls. onCreateView inflates the binding and configures the WebView
 * (JavaScript and DOM storage on, no caching, cache, history and form data cleared) before loading
 * the page. It then wires the back, forward and close buttons and colors the arrows from the
 * WebView's history through updateNavigationTints. onResume sends a click-log request through the
 * view model whenever a URL was supplied, and onDestroy destroys the WebView; every method relies
 * on mBinding having been set in onCreateView.
 */
package com.dalvoza.chicTrip.UI.OnlineStoreFragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.fragment.app.viewModels
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryCouponDialogFragment.FragmentWebViewClient
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryCouponDialogFragment.ProgressWebChromeClient
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostRecordOnClickLinkLogRequest
import com.dalvoza.chicTrip.UtilService.LogService.ECBuryPoint.ECBuryPointEnum
import com.dalvoza.chicTrip.databinding.WebViewFragmentBinding
import androidx.core.content.ContextCompat

class OnlineStoreFragment : BaseDialogFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var mBinding: WebViewFragmentBinding
    /**
     * Scoped to this fragment and created lazily on first access, which happens in onResume.
     */
    private val viewModel: OnlineStoreViewModel by viewModels()

    // Tints the forward/back buttons depending on whether the web view can navigate that way
    fun updateNavigationTints() {
        // Primary color marks a direction as available and gray_disable as unavailable; this only
        // recolors and never enables or disables the buttons.
        if (mBinding.webView.canGoForward()) {
            mBinding.appBar.setRightImageViewTint(requireContext().getColor(R.color.colorPrimary))
        } else {
            mBinding.appBar.setRightImageViewTint(requireContext().getColor(R.color.gray_disable))
        }

        if (mBinding.webView.canGoBack()) {
            mBinding.appBar.setLeftImageViewTint(requireContext().getColor(R.color.colorPrimary))
        } else {
            mBinding.appBar.setLeftImageViewTint(requireContext().getColor(R.color.gray_disable))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        //--------------------------------------------------------------------------------------
        // INIT 初始化
        //--------------------------------------------------------------------------------------

        mBinding = WebViewFragmentBinding.inflate(inflater, container, false)
        setSystemBarSetting(mBinding.mainConstraintLayout, Color.WHITE, true, true)

        // Matches the 0 to 100 range of WebChromeClient progress values.
        mBinding.progressBar.max = 100
        mBinding.progressBar.progressTintList = ColorStateList.valueOf(requireContext().getColor(R.color.colorAccent))
        mBinding.webView.setBackgroundColor(requireContext().getColor(R.color.white))
        val webSettings = mBinding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.domStorageEnabled = true
        // Together with the clears below, each opening starts without cached pages, earlier back
        // history or saved form entries.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.mediaPlaybackRequiresUserGesture = false
        // Pages loaded over HTTPS may not pull in plain HTTP subresources.
        webSettings.mixedContentMode  = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        mBinding.webView.clearCache(true)
        mBinding.webView.clearHistory()
        mBinding.webView.clearFormData()

        // A missing argument falls back to an empty string instead of failing here.
        val mUrl = requireArguments().getString("mUrl") ?: ""
        mBinding.webView.loadUrl(mUrl)
        mBinding.webView.webChromeClient = ProgressWebChromeClient(this, 2)
        mBinding.webView.webViewClient = FragmentWebViewClient(this, 2)

        // apBar - navigationTitle
        mBinding.appBar.setCloseImageVisibility(true)
        mBinding.appBar.setRightImageVisibility(true)
        mBinding.appBar.setLeftImageVisibility(true)

        mBinding.appBar.setTitle(getString(R.string.menu_item_booking_title))
        // The right tint is set twice and ends gray; updateNavigationTints below recomputes both
        // tints from the freshly cleared history anyway.
        mBinding.appBar.setRightImageViewTint(requireContext().getColor(R.color.colorPrimary))
        mBinding.appBar.setLeftImageViewTint(requireContext().getColor(R.color.colorPrimary))
        mBinding.appBar.setRightImageViewTint(requireContext().getColor(R.color.gray_disable))
        mBinding.appBar.setBarBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        mBinding.appBar.setDividerColor(ContextCompat.getColor(requireContext(), R.color.gray_line_system))

        mBinding.appBar.setOnClickRightListener {
            mBinding.webView.goForward()
        }
        mBinding.appBar.setOnClickLeftListener {
            // With no history the tap does nothing; leaving the screen goes through the close
            // button.
            if (mBinding.webView.canGoBack()) mBinding.webView.goBack() else return@setOnClickLeftListener
        }
        mBinding.appBar.setOnClickCloseListener {
            this.dismissDialogFragment()
        }
        // Runs once at creation; later history changes recolor the arrows only if this method is
        // called again.
        updateNavigationTints()

        //--------------------------------------------------------------------------------------
        return mBinding.root
    }

    override fun onDestroy() {
        // Releases the WebView before the fragment itself is torn down.
        mBinding.webView.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The argument is read again; an empty URL skips logging.
        val mUrl = requireArguments().getString("mUrl") ?: ""
        if (mUrl.isNotEmpty()) {
            // The request carries the fixed EC entrance link and code, not the loaded URL, and is
            // sent on every resume, so returning to this screen logs again.
            viewModel.callPostRecordOnClickLineLogApi(
                PostRecordOnClickLinkLogRequest(
                    linkUrl = ECBuryPointEnum.EC_ENTRANCE.externalLink,
                    entrance = ECBuryPointEnum.EC_ENTRANCE.code,
                )
            )
        }
    }


}
