/*
 * Fills one ad popup view from a PopupWindowAdObject: it sets the texts, the action button label
 * and the close icon, then sizes and loads the banner and logo images through Glide and
 * AdPopupWindowUtils. A builder creates its AdPopupWindowView once, passing itself to it. At that
 * point it records the inflated content background and root constraints. A later build can then
 * restore the banner layout after a banner-less ad has rearranged the same view. Listeners are
 * stored through chained setters. build must run before setBanner or setLogo, because both read
 * the lateinit ad that build assigns.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdPopupWindow

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.Main.MainActivity.DataModel.PopupWindowAdObject

class AdPopupWindowViewBuilder {
    val context: Context
    /**
     * Assigned only in build; setBanner and setLogo throw UninitializedPropertyAccessException if
     * they run before it.
     */
    private lateinit var mPopupWindowAd: PopupWindowAdObject
    /**
     * The same view instance is returned by every build call on this builder, so each build must
     * reset anything an earlier ad changed.
     */
    private val window: AdPopupWindowView
    // Content background and root constraints as inflated, restored when an ad has a banner
    private val defaultContentBackground: android.graphics.drawable.Drawable?
    private val defaultRootConstraints: androidx.constraintlayout.widget.ConstraintSet
    /**
     * Defaults are no-op lambdas, so calling a listener that was never set does nothing.
     */
    var mCloseListener: () -> Unit = {}
    var mReadMoreListener: () -> Unit = {}
    var mUnShowListener: () -> Unit = {}
    constructor(context: Context) {
        this.context = context
        // window is assigned first because the next three lines read its binding.
        this.window = AdPopupWindowView(context, this)
        this.defaultContentBackground = window.adPopupWindowViewBinding.contentLayout.background
        this.defaultRootConstraints = androidx.constraintlayout.widget.ConstraintSet()
        // Cloned before any setBanner call, so it holds the constraints exactly as inflated.
        this.defaultRootConstraints.clone(window.adPopupWindowViewBinding.rootContainer)
    }

    private fun setBanner() {

        val banner = mPopupWindowAd.bannerMedia

        // Without a banner, the image view gets zero-sized constraints and the content loses its
        // background, so only the content area remains above the footer.
        if (banner == null) {
            // No banner: collapse the banner view and anchor the content above the bottom area
            val params = window.adPopupWindowViewBinding.adImage.layoutParams as ConstraintLayout.LayoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            window.adPopupWindowViewBinding.adImage.layoutParams = params

            window.adPopupWindowViewBinding.contentLayout.setBackgroundColor(context.getColor(android.R.color.transparent))

            val constraintSet = androidx.constraintlayout.widget.ConstraintSet()
            constraintSet.clone(window.adPopupWindowViewBinding.rootContainer)
            // TOP is cleared so the content is held only by its new BOTTOM link to the footer's
            // top, not by the banner above it.
            constraintSet.clear(window.adPopupWindowViewBinding.contentLayout.id, androidx.constraintlayout.widget.ConstraintSet.TOP)
            constraintSet.connect(window.adPopupWindowViewBinding.contentLayout.id, androidx.constraintlayout.widget.ConstraintSet.BOTTOM, window.adPopupWindowViewBinding.footerLayout.id, androidx.constraintlayout.widget.ConstraintSet.TOP, 0)
            constraintSet.applyTo(window.adPopupWindowViewBinding.rootContainer)
            return
        }

        // Restores the layout in case a banner-less ad previously cleared the background and moved
        // the content on this same view.
        window.adPopupWindowViewBinding.contentLayout.background = defaultContentBackground
        defaultRootConstraints.applyTo(window.adPopupWindowViewBinding.rootContainer)

        val path = banner.url
        val height = banner.height
        val width = banner.width

        // Scale the banner to the screen width, keeping the media's aspect ratio
        val viewWidth = context.resources.displayMetrics.widthPixels
        // Integer arithmetic truncates the result: a 1080 px screen and 1000×333 media give
        // 1080*333/1000 = 359.
        val viewHeight = viewWidth * height / width

        val params = window.adPopupWindowViewBinding.adImage.layoutParams as ConstraintLayout.LayoutParams
        params.width = viewWidth
        params.height = viewHeight
        window.adPopupWindowViewBinding.adImage.layoutParams = params
        // The override makes Glide decode at the computed view size instead of the source size.
        AdPopupWindowUtils.loadImage(path, AdPopupWindowUtils.applyDefaultOptions(Glide.with(context).load(path)).diskCacheStrategy(DiskCacheStrategy.NONE))
            .apply(RequestOptions().override(viewWidth, viewHeight))
            .into(window.adPopupWindowViewBinding.adImage)

        // Place the close button relative to the bottom edge of the banner
        val constraintSet = androidx.constraintlayout.widget.ConstraintSet()
        constraintSet.clone(window.adPopupWindowViewBinding.bodyLayout)
        constraintSet.clear(window.adPopupWindowViewBinding.closeImage.id, androidx.constraintlayout.widget.ConstraintSet.TOP)
        // The margin puts the close button's top 22dp above the banner's bottom edge: with
        // viewHeight 540 and 22dp = 66 px, the margin is 474.
        constraintSet.connect(window.adPopupWindowViewBinding.closeImage.id, androidx.constraintlayout.widget.ConstraintSet.TOP, window.adPopupWindowViewBinding.adImage.id, androidx.constraintlayout.widget.ConstraintSet.TOP, viewHeight - context.resources.getDimensionPixelSize(R.dimen.general_22dp))
        constraintSet.applyTo(window.adPopupWindowViewBinding.bodyLayout)
    }

    private fun setLogo() {

        val logo = mPopupWindowAd.logoMedia
        if (logo == null) {
            // Clearing the drawable keeps a previous ad's logo from staying in the reused view.
            window.adPopupWindowViewBinding.logoImage.setImageDrawable(null)
            window.adPopupWindowViewBinding.logoImage.visibility = View.GONE
            return
        }

        val path = logo.url
        val height = logo.height
        val width = logo.width

        // Fixed logo height, width follows the media's aspect ratio
        val viewHeight = context.resources.getDimensionPixelSize(R.dimen.general_47dp)
        // For example, at 47dp = 141 px and 400×200 media, the width is 141*400/200 = 282.
        val viewWidth = viewHeight * width / height

        window.adPopupWindowViewBinding.logoImage.visibility = View.VISIBLE
        AdPopupWindowUtils.loadImage(path, AdPopupWindowUtils.applyDefaultOptions(Glide.with(context).load(path).diskCacheStrategy(DiskCacheStrategy.NONE)))
            .apply(RequestOptions().override(viewWidth, viewHeight))
            .into(window.adPopupWindowViewBinding.logoImage)
    }

    fun build(ad: PopupWindowAdObject): AdPopupWindowView {
        mPopupWindowAd = ad

        window.adPopupWindowViewBinding.titleText.apply {
            text = mPopupWindowAd.title
        }

        window.adPopupWindowViewBinding.messageText.apply {
            text = mPopupWindowAd.description
        }

        window.adPopupWindowViewBinding.actionButton.isSelected = true

        // subtitleText is shown only when the ad's isShowHideButton flag is set.
        window.adPopupWindowViewBinding.subtitleText.visibility = if(mPopupWindowAd.isShowHideButton) View.VISIBLE else View.GONE

        window.adPopupWindowViewBinding.actionButton.apply {
            // An empty linkButtonText falls back to the more_details string.
            text = mPopupWindowAd.linkButtonText.ifEmpty { context.getString(R.string.more_details) }
        }

        // The close icon variant follows banner presence, matching the two layouts chosen in
        // setBanner.
        if (mPopupWindowAd.bannerMedia == null) {
            window.adPopupWindowViewBinding.closeImage.setImageResource(R.drawable.image_popup_window_cross_default)
        } else {
            window.adPopupWindowViewBinding.closeImage.setImageResource(R.drawable.image_popup_window_cross)
        }

        // Runs after mPopupWindowAd is assigned, since both helpers read it.
        setBanner()
        setLogo()

        return window
    }

    /**
     * Each setter returns the builder so calls can be chained before build.
     */
    fun setCloseListener (callback: () -> Unit): AdPopupWindowViewBuilder {
        mCloseListener = callback
        return this
    }

    fun setReadMoreListener (callback: () -> Unit): AdPopupWindowViewBuilder {
        mReadMoreListener = callback
        return this
    }

    fun setUnShowListener (callback: () -> Unit): AdPopupWindowViewBuilder {
        mUnShowListener = callback
        return this
    }

    companion object {

        /**
         * Same result as calling the constructor directly.
         */
        fun init(context: Context): AdPopupWindowViewBuilder {
            return AdPopupWindowViewBuilder(context)
        }
    }

}
