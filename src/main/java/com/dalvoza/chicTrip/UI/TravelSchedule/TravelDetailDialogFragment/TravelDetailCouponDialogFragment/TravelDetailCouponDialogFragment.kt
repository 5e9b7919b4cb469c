/*
 * Shows a coupon web page inside a dialog fragment. onCreateView inflates the binding, styles the
 * toolbar's back and reload views, configures the WebView, attaches progress and page clients, and
 * then loads the address stored under the "mCouponUrl" argument. newInstance is what puts that
 * argument in place. onCreateView reads it with requireArguments, so a fragment created without
 * arguments throws. setIconHighlight tints the reload view and needs mBinding to be inflated
 * first. onDestroy releases the WebView.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailCouponDialogFragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryCouponDialogFragment.FragmentWebViewClient
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryCouponDialogFragment.ProgressWebChromeClient
import com.dalvoza.chicTrip.databinding.TravelDetailCouponFragmentBinding

class TravelDetailCouponDialogFragment : BaseDialogFragment() {
    val TAG = "TravelDetailCouponDialogFragment"

    /**
     * Set only in onCreateView, so any member that reads it before the view is created hits
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: TravelDetailCouponFragmentBinding

    /**
     * True tints the reload view purple and false tints it transparent black; setup calls it with
     * false, so the view starts unhighlighted.
     */
    fun setIconHighlight(isHighlight: Boolean) {
        if (isHighlight) {
            mBinding.d.d.setColorFilter(requireContext().getColor(R.color.theme_autumn_purple))
        } else {
            mBinding.d.d.setColorFilter(
                requireContext().getColor(R.color.theme_autumn_transparent_black)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        mBinding = TravelDetailCouponFragmentBinding.inflate(inflater, container, false)

        // config Toolbar
        setSystemBarSetting(mBinding.b, Color.WHITE, true, true)

        mBinding.d.b.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.theme_autumn_white
            )
        )
        // INVISIBLE hides this view but keeps its layout space, unlike GONE.
        mBinding.d.e.visibility = View.INVISIBLE
        mBinding.d.c.visibility = View.VISIBLE
        mBinding.d.d.visibility = View.VISIBLE

        mBinding.d.d.setImageResource(R.drawable.ic_refresh_24_)
        mBinding.d.c.setImageResource(R.drawable.ic_arrow_back_ios_24_)
        mBinding.d.c.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.theme_autumn_purple
            )
        )

        // Tapping the back view closes the dialog.
        mBinding.d.c.setOnClickListener {
            dismiss()
        }

        // Refresh WebView
        mBinding.d.d.setOnClickListener {
            // Reloads the current page, and because of LOAD_NO_CACHE the page is fetched from the
            // network again.
            mBinding.e.reload()
        }

        // config title
        mBinding.d.f.setTextColor(ContextCompat.getColor(requireContext(), R.color.theme_autumn_purple))
        mBinding.d.f.text = requireContext().getString(R.string.travelDetail_coupon_titleText)

        setIconHighlight(false)

        // config WebView
        mBinding.e.setBackgroundColor(requireContext().getColor(R.color.theme_autumn_white))
        // Matches the 0–100 scale that WebChromeClient reports load progress in.
        mBinding.c.max = 100
        mBinding.c.progressTintList =
            ColorStateList.valueOf(requireContext().getColor(R.color.theme_autumn_green))
        val webSettings = mBinding.e.settings
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.domStorageEnabled = true

        // Every load goes to the network, and together with clearCache below nothing from earlier
        // loads is reused.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.mediaPlaybackRequiresUserGesture = false

        // A secure page cannot pull in plain-http subresources.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        // The WebView cache is per application, so passing true also removes disk files used by
        // every WebView in the app.
        mBinding.e.clearCache(true)
        mBinding.e.clearHistory()
        mBinding.e.clearFormData()

        // The clients are set before loadUrl so that the first load already reports through them.
        mBinding.e.webChromeClient = ProgressWebChromeClient(this, 4)
        mBinding.e.webViewClient = FragmentWebViewClient(this, 2)

        // A missing key loads an empty string instead of passing null.
        mBinding.e.loadUrl(
            requireArguments().getString("mCouponUrl") ?: ""
        )

        return mBinding.root
    }

    companion object {
        const val DEFAULT_INDEX = 0

        // The page reads its address from the "mCouponUrl" argument.
        fun newInstance(couponUrl: String) = TravelDetailCouponDialogFragment().apply {
            arguments = bundleOf("mCouponUrl" to couponUrl)
        }
    }

    override fun onDestroy() {
        // Called before super.onDestroy to free the WebView's resources; the WebView cannot be
        // used after this.
        mBinding.e.destroy()
        super.onDestroy()
    }
}
