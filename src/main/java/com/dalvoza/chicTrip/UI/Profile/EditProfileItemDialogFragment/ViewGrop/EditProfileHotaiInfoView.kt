/*
 * Custom layout that shows a web page with a loading bar. The constructor inflates the layout,
 * binds its two required children by hand, sets up and clears the WebView, and attaches the chrome
 * and navigation clients. setData should be called after that to load a page. The navigation
 * client stops every link inside this view from loading, and it reports one exact address through
 * onOverrideUrlLoading.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileItemDialogFragment.ViewGrop

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindHotelFragment.EditProfileWebChromeClient
import com.dalvoza.chicTrip.databinding.EditProfileHotaiInfoViewBinding
import n4.ViewFinder

class EditProfileHotaiInfoView: ConstraintLayout {

    internal var mBinding: EditProfileHotaiInfoViewBinding

    var onLoadingChanged: ((progress: Int) -> Unit)? = null
    var onOverrideUrlLoading: (() -> Unit)? = null

    /**
     * Only the XML-inflation constructor exists, so this view cannot be built from code with a
     * Context alone.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // The layout is inflated unattached and then added, so its root becomes the single child
        // of this view.
        val viewParent = LayoutInflater.from(context).inflate(R.layout.edit_profile_hotai_info_view, this, false)
        addView(viewParent)

        val progressBar = ViewFinder.findChildViewById(viewParent, R.id.load_progress_bar) as ContentLoadingProgressBar?
        val webHotelEdm = ViewFinder.findChildViewById(viewParent, R.id.web_hotel_edm) as WebView?

        if (null == progressBar || null == webHotelEdm) {
            val missingId: String = if (null == progressBar) {
                viewParent.resources.getResourceName(R.id.load_progress_bar)
            } else {
                viewParent.resources.getResourceName(R.id.web_hotel_edm)
            }
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        // The layout root must be a ConstraintLayout or this cast throws.
        mBinding = EditProfileHotaiInfoViewBinding(viewParent as ConstraintLayout, progressBar, webHotelEdm)

        mBinding.loadProgressBar.max = 100
        mBinding.loadProgressBar.progressTintList = ColorStateList.valueOf(context.getColor(R.color.base_key_color))

        mBinding.webHotelEdm.settings.apply {
			javaScriptEnabled = true
			javaScriptCanOpenWindowsAutomatically = true
			domStorageEnabled = true
			// No caching plus the clears below mean each instance starts without stored pages,
			// history or form data.
			cacheMode = WebSettings.LOAD_NO_CACHE
			mediaPlaybackRequiresUserGesture = false
			mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }

        mBinding.webHotelEdm.clearCache(true)
        mBinding.webHotelEdm.clearHistory()
        mBinding.webHotelEdm.clearFormData()

        mBinding.webHotelEdm.webChromeClient = EditProfileWebChromeClient(this, 2)
        mBinding.webHotelEdm.webViewClient = EditProfileWebViewClient(this)
    }

    internal fun setData(url: String){
        mBinding.webHotelEdm.loadUrl(url)
    }
}

class EditProfileWebViewClient(private val owner: EditProfileHotaiInfoView): WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request becomes the text "null", which never matches. Both branches return true,
        // so the WebView never loads a navigated page itself.
        return if (request?.url?.toString().toString().contentEquals("https://www.carbrand.example/tw/privacy-policy")) {
            val overrideAction: () -> Unit = { owner.onOverrideUrlLoading?.invoke() }
            overrideAction()
            true
        } else
            true
    }
}
