/*
 * Builds an ad popup dialog from a PopupWindowAdObject stored in the arguments. onCreateView fills
 * the texts, picks the layout and logo by whether a banner is present, and loads the banner and
 * logo images sized to the screen. It then prepares the ViewModel, attaches the four click
 * listeners and subscribes to login events. onDestroyView puts the activity's status bar icons
 * back to their light-background appearance.
 */
package com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.BundleCompat
import androidx.core.view.WindowCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowExtension.initFlowEvent
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowViewModel.AdPopupWindowViewModel
import com.dalvoza.chicTrip.UI.Main.MainActivity.DataModel.PopupWindowAdObject
import com.dalvoza.chicTrip.databinding.AdPopupWindowViewBinding

class AdPopupWindowDialogFragment : BaseDialogFragment() {

    val viewModel: AdPopupWindowViewModel by viewModels()

    /**
     * Fallback returned when the arguments hold no parcelable under the expected key, so the view
     * still fills with default values.
     */
    private val popupWindowAd: PopupWindowAdObject =
        PopupWindowAdObject("", "", "", "", false, "", "", "", null, null)
    /**
     * Reads the arguments again on every call; requireArguments throws if the fragment was created
     * without an arguments bundle.
     */
    fun getPopupWindowAd(): PopupWindowAdObject {
        return BundleCompat.getParcelable(requireArguments(), "mPopupWindowAd", PopupWindowAdObject::class.java) ?: popupWindowAd
    }

    lateinit var mBinding: AdPopupWindowViewBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = AdPopupWindowViewBinding.inflate(inflater, container, false)

        setSystemBarSetting(mBinding.root, Color.WHITE, true, false)
        // Posted so it runs after layout, when the card's size is known; before that its width and
        // height are still zero. This centres the pivot for scale or rotation effects.
        mBinding.cardView.post {
            mBinding.cardView.pivotX = (mBinding.cardView.width / 2).toFloat()
            mBinding.cardView.pivotY = (mBinding.cardView.height / 2).toFloat()
        }

        mBinding.messageText.text = getPopupWindowAd().title
        mBinding.titleText.text = getPopupWindowAd().description
        mBinding.actionButton.isSelected = true

        // The subtitle view is shown only when isShowHideButton is true.
        mBinding.subtitleText.visibility = if (getPopupWindowAd().isShowHideButton) View.VISIBLE else View.GONE
        var buttonString = getPopupWindowAd().linkButtonText
        // An empty link text is replaced by the default button label from resources.
        if (buttonString.isEmpty()) {
            buttonString = getString(R.string.ad_popup_window_dialog_fragment_view_button_default_text)
        }

        mBinding.actionButton.text = buttonString

        if (getPopupWindowAd().bannerMedia == null) {
            mBinding.logoImage.setImageResource(R.drawable.ad_popup_window_logo_h)
        } else {
            mBinding.logoImage.setImageResource(R.drawable.ad_popup_window_logo)
        }

        // Shared by the banner and logo branches; each branch assigns them before reading them.
        var imageUrlString: String
        var imageHeight: Int
        var imageWidth: Int

        // With Glide's DATA strategy the original downloaded bytes are cached on disk, not the
        // resized result.
        val bodyImageSourceStrategy = DiskCacheStrategy.DATA
        getPopupWindowAd().bannerMedia.also {
            if (it == null) {
                // No banner: stretch the image area and pin the close button above the footer
                mBinding.adImage.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    width = ConstraintLayout.LayoutParams.MATCH_PARENT
                    height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                }

                val colorId = requireContext().getColor(android.R.color.transparent)
                mBinding.closeImage.setBackgroundColor(colorId)

                // Cloning copies the layout's current constraints, so only the close button's
                // vertical anchor changes.
                ConstraintSet().apply {
                    clone(mBinding.contentLayout)
                    clear(mBinding.closeImage.id, ConstraintSet.TOP)
                    connect(mBinding.closeImage.id, ConstraintSet.BOTTOM, mBinding.footerLayout.id, ConstraintSet.TOP, 0)
                    applyTo(mBinding.contentLayout)
                }
            } else {
                imageUrlString = it.url
                imageHeight = it.height
                imageWidth = it.width

                // Scale the banner to the screen width, keeping its aspect ratio
                imageHeight = imageHeight * resources.displayMetrics.widthPixels / imageWidth
                imageWidth = resources.displayMetrics.widthPixels
                AdPopupWindowUtils.loadImage(imageUrlString, AdPopupWindowUtils.applyDefaultOptions(
                    Glide.with(this)
                        .load(imageUrlString).diskCacheStrategy(bodyImageSourceStrategy)
                )).apply(
                    RequestOptions().override(imageWidth, imageHeight)
                ).into(mBinding.adImage)

                // Place the logo relative to the bottom of the scaled banner
                ConstraintSet().apply {
                    clone(mBinding.bodyLayout)
                    clear(mBinding.logoImage.id, ConstraintSet.TOP)
                    // The margin is subtracted from the scaled height so the logo overlaps the
                    // banner's bottom edge. With a height of 540 and a margin of 24, the logo's
                    // top sits 516 pixels below the banner's top.
                    connect(mBinding.logoImage.id, ConstraintSet.TOP, mBinding.adImage.id, ConstraintSet.TOP, (imageHeight - resources.getDimensionPixelSize(R.dimen.ad_popup_window_message_card_margin)))
                    applyTo(mBinding.bodyLayout)
                }
            }
        }

        getPopupWindowAd().logoMedia.also {
            if (it == null) {
                // Clearing the drawable as well as hiding the view stops the view from showing an
                // old image.
                mBinding.backgroundImage.setImageDrawable(null)
                mBinding.backgroundImage.visibility = View.GONE
            } else {
                imageUrlString = it.url
                imageHeight = it.height
                imageWidth = it.width

                // Fixed height, width scaled to keep the aspect ratio
                imageWidth = imageWidth * resources.getDimensionPixelSize(R.dimen.ad_popup_window_background_image_height) / imageHeight
                imageHeight = resources.getDimensionPixelSize(R.dimen.ad_popup_window_background_image_height)
                mBinding.backgroundImage.visibility = View.VISIBLE

                AdPopupWindowUtils.loadImage(imageUrlString, AdPopupWindowUtils.applyDefaultOptions(
                    Glide.with(this)
                        .load(imageUrlString).diskCacheStrategy(bodyImageSourceStrategy)
                )).apply(
                    RequestOptions().override(imageWidth, imageHeight)
                ).into(mBinding.backgroundImage)
            }
        }

        viewModel.initializationRealm()

        // The integer tells the shared listener which view was tapped: 0 close, 1 action button, 2
        // subtitle, 3 overlay.
        mBinding.closeImage.setOnClickListener(AdPopupWindowClickListener(this, 0))
        mBinding.actionButton.setOnClickListener(AdPopupWindowClickListener(this, 1))
        mBinding.subtitleText.setOnClickListener(AdPopupWindowClickListener(this, 2))
        mBinding.overlayView.setOnClickListener(AdPopupWindowClickListener(this, 3))

        // Runs after the ViewModel is prepared, because login events call into it.
        initFlowEvent()

        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Uses the activity's window, not the dialog's, so the change outlasts this dialog.
        var window = requireActivity().window
        WindowCompat.getInsetsController(window, mBinding.root).apply {
            isAppearanceLightStatusBars = true
        }
    }
}
