/*
 * Shows a web page in a dialog, taking its URL from the "mHotaiWebUrl" argument. onCreateView
 * inflates the binding, restyles the shared toolbar with a white title and icon on a dark bar, and
 * configures the WebView. It then clears stored web data, loads the URL and makes the menu icon
 * close the dialog.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointWebDialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings

import androidx.core.content.ContextCompat

import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.WebViewFragment.UrlWebViewClient
import com.dalvoza.chicTrip.databinding.MyHotaipointWebDialogFragmentBinding

class MyHotaiPointWebDialogFragment: BaseDialogFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: MyHotaipointWebDialogFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = MyHotaipointWebDialogFragmentBinding.inflate(inflater,container,false)
        var mainLayout = mBinding.mainConstraintLayout
        setSystemBarSetting(mainLayout,requireContext().getColor(R.color.white),false,true)
        // INVISIBLE keeps the share icon's space in the layout, while GONE removes the back icon's
        // space.
        mBinding.toolsBar.shareIcon.visibility = View.INVISIBLE
        mBinding.toolsBar.backIcon.visibility = View.GONE
        mBinding.toolsBar.menuIcon.setColorFilter(ContextCompat.getColor(requireContext(),R.color.white))
        mBinding.toolsBar.containerLayout.setBackgroundColor(requireContext().getColor(R.color.background_dark))
        mBinding.toolsBar.titleText.text = requireContext().getText(R.string.my_hotai_points)
        mBinding.toolsBar.titleText.setTextColor(requireContext().getColor(R.color.white))
        val webSetting = mBinding.webView.settings
        webSetting.javaScriptEnabled = true
        webSetting.javaScriptCanOpenWindowsAutomatically = true
        webSetting.domStorageEnabled = true
        // With no cache and with the clearing below, each opening fetches the page fresh, without
        // history or saved form entries from earlier visits.
        webSetting.cacheMode = WebSettings.LOAD_NO_CACHE
        webSetting.mediaPlaybackRequiresUserGesture = false
        webSetting.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        mBinding.webView.clearCache(true)
        mBinding.webView.clearHistory()
        mBinding.webView.clearFormData()
        // requireArguments throws if the fragment has no arguments bundle; a missing key loads an
        // empty string.
        mBinding.webView.loadUrl(requireArguments().getString("mHotaiWebUrl") ?: "")
        mBinding.webView.webViewClient = UrlWebViewClient(1)
        // With the back icon hidden, the menu icon is the toolbar's close control.
        mBinding.toolsBar.menuIcon.setOnClickListener {
            dismiss()
        }
        return mBinding.root
    }
}
