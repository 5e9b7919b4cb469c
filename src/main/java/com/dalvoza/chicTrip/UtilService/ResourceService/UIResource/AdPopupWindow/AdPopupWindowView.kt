/*
 * Shows a full-screen announcement popup in which the close icon, the action button, the subtitle
 * text and the background each dismiss the window and then run the matching optional callback from
 * the builder. The init block inflates the binding, configures the window and wires the four taps.
 * show(y) must be called afterwards to display it. The close icon and the background both lead to
 * the close callback.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdPopupWindow

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.AdPopupWindowViewBinding

/**
 * 公告時的PopupWindow
 */
class AdPopupWindowView(
    context: Context,
    builder: AdPopupWindowViewBuilder? = null
) :
    PopupWindow() {

    /**
     * Assigned once in init and never replaced; it holds the popup's content views.
     */
    lateinit var adPopupWindowViewBinding: AdPopupWindowViewBinding

    init {
        adPopupWindowViewBinding = AdPopupWindowViewBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )

        this.contentView = adPopupWindowViewBinding.root
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Together with isFocusable, a tap outside the content dismisses the popup, and the popup
        // takes key events such as back.
        this.isOutsideTouchable = true
        this.isFocusable = true
        this.setBackgroundDrawable(ColorDrawable(context.getColor(R.color.color_ts_transparent)))
        // With clipping off, the window may extend past the screen bounds, so the full-size
        // background can also cover the system bar areas.
        this.isClippingEnabled = false
        this.animationStyle = R.style.CustomPopupAnimationFadeInOut

        adPopupWindowViewBinding.apply {

            // With a null builder, each of these taps only dismisses the popup.
            closeImage.setOnClickListener { onCloseClick(this@AdPopupWindowView, builder, it) }

            actionButton.setOnClickListener { onReadMoreClick(this@AdPopupWindowView, builder, it) }

            subtitleText.setOnClickListener { onUnShowClick(this@AdPopupWindowView, builder, it) }

            // This runs before the content is attached to any window, so the view's rootView is
            // the binding root itself, and the listener lands on the full-screen background.
            root.rootView.setOnClickListener {
                onRootViewClick(this@AdPopupWindowView, builder, it)
            }
        }

    }

    fun show(y: Int) {
        // A non-Activity context has no decor view, so the popup anchors to its own content view
        // instead; y is an offset upward from the bottom edge.
        val parent = (this.contentView.context as? Activity)?.window?.decorView ?: this.contentView
        showAtLocation(parent, Gravity.BOTTOM, 0, y)
    }

    companion object {

        /**點選空白處動作*/
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        private fun onRootViewClick(
            popupWindow: AdPopupWindowView,
            builder: AdPopupWindowViewBuilder?,
            view: View
        ) {
            // Dismissal happens before the callback, so the callback always sees the popup already
            // closed.
            popupWindow.dismiss()
            builder?.mCloseListener?.invoke()
        }

        /**點選閱讀更多說明動作*/
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        private fun onReadMoreClick(
            popupWindow: AdPopupWindowView,
            builder: AdPopupWindowViewBuilder?,
            view: View
        ) {
            popupWindow.dismiss()
            builder?.mReadMoreListener?.invoke()
        }

        /**點選不再顯示動作*/
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        private fun onUnShowClick(
            popupWindow: AdPopupWindowView,
            builder: AdPopupWindowViewBuilder?,
            view: View
        ) {
            popupWindow.dismiss()
            // This path has its own callback, separate from the close callback.
            builder?.mUnShowListener?.invoke()
        }

        /**點選關閉動作*/
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        private fun onCloseClick(
            popupWindow: AdPopupWindowView,
            builder: AdPopupWindowViewBuilder?,
            view: View
        ) {
            popupWindow.dismiss()
            builder?.mCloseListener?.invoke()
        }
    }
}
