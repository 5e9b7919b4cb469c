/*
 * Shows a coupon page in a full-screen WebView dialog under a toolbar with close and back
 * controls. onCreateView inflates the binding. onViewCreated then styles the toolbar, configures
 * and clears the WebView, attaches both web clients with this fragment as host and loads the
 * mCouponUrl argument. Those clients reach back into mBinding for the progress bar and call
 * refreshBackButtonTint as pages load.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryCouponDialogFragment

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.core.content.ContextCompat
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.WebViewFragmentBinding

class ItineraryCouponDialogFragment : BaseDialogFragment() {

    val logTag = "ItineraryCouponDialogFragment"
    /**
     * Assigned in onCreateView, and the web clients read it, so any access before then throws.
     */
    lateinit var mBinding: WebViewFragmentBinding

    /**
     * The primary color means the WebView has a page to go back to, and the disabled color means
     * it has no history.
     */
    fun refreshBackButtonTint() {
        if (mBinding.webView.canGoBack()) {
            mBinding.toolsBar.setLeftImageViewTint(requireContext().getColor(R.color.primaryButton))
        } else {
            mBinding.toolsBar.setLeftImageViewTint(
                requireContext().getColor(R.color.textDisable)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = WebViewFragmentBinding.inflate(inflater, container, false)
        setSystemBarSetting(mBinding.mainConstraintLayout, Color.WHITE, true, true)
        return mBinding.root
    }

    override fun onDestroy() {
        // Destroys the WebView before the base teardown, so the binding's WebView must not load
        // anything after this.
        mBinding.webView.destroy()
        super.onDestroy()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.toolsBar.setCloseImageVisibility(true)
        mBinding.toolsBar.setRightImageVisibility(false)
        mBinding.toolsBar.setLeftImageVisibility(true)
        val titleText = getString(R.string.tb_coupon_title)
        mBinding.toolsBar.setTitle(titleText)
        mBinding.toolsBar.setCloseImageResource(R.drawable.ic_btn_navigation_cancel_primary_32)
        mBinding.toolsBar.setLeftImageViewTint(requireContext().getColor(R.color.primaryButton))
        mBinding.toolsBar.setCloseImageViewTint(requireContext().getColor(R.color.primaryButton))
        mBinding.toolsBar.setBarBackgroundColor(ContextCompat.getColor(requireContext(), R.color.full))
        mBinding.toolsBar.setDividerColor(ContextCompat.getColor(requireContext(), R.color.divider))
        mBinding.toolsBar.setOnClickCloseListener { dismissDialogFragment() }

        // Back arrow returns to the initial coupon page instead of stepping back through history
        mBinding.toolsBar.setOnClickLeftListener {
            // With no history the tap does nothing, and a missing mCouponUrl argument loads an
            // empty string.
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.clearHistory()
                mBinding.webView.loadUrl(requireArguments().getString("mCouponUrl") ?: "")
            }
        }
        // No page has loaded yet, so canGoBack is false and the disabled color replaces the
        // primary tint set above.
        refreshBackButtonTint()
        mBinding.webView.setBackgroundColor(requireContext().getColor(R.color.full))
        // Matches the 0 to 100 range that WebChromeClient reports.
        mBinding.progressBar.max = 100
        val progressColor = ColorStateList.valueOf(requireContext().getColor(R.color.buttonDisable))
        mBinding.progressBar.progressTintList = progressColor

        mBinding.webView.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            mediaPlaybackRequiresUserGesture = false
            // An HTTPS coupon page will not load any HTTP subresources.
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }

        // Clearing cache, history and form data before the first load means each opening starts
        // without earlier state.
        mBinding.webView.clearCache(true)
        mBinding.webView.clearHistory()
        mBinding.webView.clearFormData()

        // Both clients use the default kind 0 and cast their host to this class. Setting them
        // before loadUrl lets the first load drive the progress bar and the tint.
        mBinding.webView.webChromeClient = ProgressWebChromeClient(this)
        mBinding.webView.webViewClient = FragmentWebViewClient(this)
        mBinding.webView.loadUrl(requireArguments().getString("mCouponUrl") ?: "")
    }

}
