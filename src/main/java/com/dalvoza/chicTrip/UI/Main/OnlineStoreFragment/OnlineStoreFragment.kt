/*
 * Shows a store web page in a WebView whose address comes from an app-config event on the
 * activity-scoped view model. onCreateView sets up the WebView, progress bar and navigation
 * buttons, and routes page events to ClickHandler and EditProfileWebChromeClient and button taps
 * to SheetClickListener. updateNavigationIconColors recolours the arrows from the WebView's
 * history. Once a URL is loaded, each resume sends a click-log request through the view model.
 */
package com.dalvoza.chicTrip.UI.Main.OnlineStoreFragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.fragment.app.activityViewModels
import com.dalvoza.chicTrip.BaseUnit.BaseFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindHotelFragment.ClickHandler
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindHotelFragment.EditProfileWebChromeClient
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostRecordOnClickLinkLogRequest
import com.dalvoza.chicTrip.UtilService.LogService.ECBuryPoint.ECBuryPointEnum
import com.dalvoza.chicTrip.databinding.OnlineStoreFragmentBinding

class OnlineStoreFragment : BaseFragment() {

    val TAG = javaClass.simpleName

    lateinit var mBinding: OnlineStoreFragmentBinding
    /**
     * Scoped to the host activity, so this fragment shares the activity's instance.
     */
    private val viewModel by activityViewModels<OnlineStoreViewModel>()
    /**
     * Stays empty until the config event supplies a URL, and onResume checks it before logging.
     */
    var currentUrl = ""

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        mBinding = OnlineStoreFragmentBinding.inflate(layoutInflater, null, false)
        setSystemBarSetting(mBinding.rootConstraintLayout, -1, true, true)

        // Sets the bar's range to the 0–100 scale that WebView uses to report page loading
        // progress.
        mBinding.progressBar.max = 100
        mBinding.progressBar.progressTintList = ColorStateList.valueOf(requireContext().getColor(R.color.hotai_orange))

        mBinding.webView.settings.javaScriptEnabled = true //WebView 是否支持 JavaScript
        mBinding.webView.settings.javaScriptCanOpenWindowsAutomatically = true //WebView 是否支持 JavaScript 打開新視窗
        mBinding.webView.settings.domStorageEnabled = true
        mBinding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE //關閉或開啟 WebView 快取
        mBinding.webView.settings.mediaPlaybackRequiresUserGesture = false //WebView 是否支持多媒體視訊檔案播放，如 Youtube 等
        mBinding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // Clearing cache, history and form data makes each new view start fresh, and with no
        // history both arrows match their initial grey.
        mBinding.webView.clearCache(true)
        mBinding.webView.clearHistory()
        mBinding.webView.clearFormData()

        // Both arrows start grey because nothing has loaded yet, while refresh starts in the
        // active primary_50 colour.
        mBinding.backButton.setColorFilter(requireContext().getColor(R.color.gray_999))
        mBinding.forwardButton.setColorFilter(requireContext().getColor(R.color.gray_999))
        mBinding.refreshButton.setColorFilter(requireContext().getColor(R.color.primary_50))

        mBinding.webView.webChromeClient = EditProfileWebChromeClient(this, 1)
        mBinding.webView.webViewClient = ClickHandler(this, 1)
        // Indexes 0, 1 and 2 tell SheetClickListener which of forward, back and refresh was
        // tapped.
        mBinding.forwardButton.setOnClickListener(SheetClickListener(this, 0))
        mBinding.backButton.setOnClickListener(SheetClickListener(this, 1))
        mBinding.refreshButton.setOnClickListener(SheetClickListener(this, 2))

        with(viewModel) {
            mAppConfig.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let {
                    // This null check guards the two non-null assertions below.
                    if (event.peekContent() != null) {
                        mBinding.webView.setBackgroundColor(requireContext().getColor(R.color.white_f2))
                        mBinding.webView.loadUrl(event.peekContent()!!.hotaiMallUrl)
                        // Stores the starting URL, not later navigations, so onResume can tell
                        // that a page was set.
                        currentUrl = event.peekContent()!!.hotaiMallUrl
                    }
                }
            }
        }
        return mBinding.root
    }

    override fun onDestroy() {
        // Destroys the WebView before the superclass call, while mBinding still holds it.
        mBinding.webView.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (currentUrl.isNotEmpty()) {
            // EC_ENTRANCE supplies the externalLink and code sent in the log request.
            ECBuryPointEnum.EC_ENTRANCE.let {
                with(viewModel) {
                    callPostRecordOnClickLineLogApi(
                        PostRecordOnClickLinkLogRequest(it.externalLink, it.code)
                    )
                }
            }
        }
    }

    /**
     * Uses primary_50 when history allows the move and gray_999 otherwise, so after going from the
     * first page to a second, back turns primary_50 and forward stays grey.
     */
    fun updateNavigationIconColors() {
        if (mBinding.webView.canGoBack()) {
            mBinding.backButton.setColorFilter(requireContext().getColor(R.color.primary_50))
        } else {
            mBinding.backButton.setColorFilter(requireContext().getColor(R.color.gray_999))
        }
        if (mBinding.webView.canGoForward()) {
            mBinding.forwardButton.setColorFilter(requireContext().getColor(R.color.primary_50))
        } else {
            mBinding.forwardButton.setColorFilter(requireContext().getColor(R.color.gray_999))
        }
    }
}
