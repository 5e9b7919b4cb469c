/*
 * Shows a full-width bar at the bottom of the activity's window, with a height taken from the
 * keyboard_height dimension. It reports show, touch and close events through the optional
 * builder's listeners. Any touch that reaches the bar fires the touch listener and then closes the
 * bar.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.KeyboardToolsBar

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.widget.LinearLayout
import android.widget.PopupWindow

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.KeyboardToolsBarBinding

import androidx.core.content.ContextCompat

@SuppressLint("ClickableViewAccessibility")
class KeyboardToolsBarView(
    private val context: Context,
    internal val builder: KeyboardToolsBarBuilder? = null
) : PopupWindow() {

    lateinit var keyboardToolsBarView: KeyboardToolsBarBinding

    init {
        keyboardToolsBarView = KeyboardToolsBarBinding.inflate(LayoutInflater.from(context))
        contentView = keyboardToolsBarView.root
        width = LinearLayout.LayoutParams.MATCH_PARENT
        height = context.resources.getDimensionPixelSize(R.dimen.keyboard_height)
        isOutsideTouchable = false
        isClippingEnabled = true
        inputMethodMode = INPUT_METHOD_NEEDED
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.blur_background_dialog))
        softInputMode = SOFT_INPUT_ADJUST_RESIZE
        isTouchable = true
        // This runs for each touch event the popup receives, so the first one closes it. Returning
        // false leaves the event unconsumed for normal handling.
        setTouchInterceptor { _, event ->
            builder?.mTouchListener?.invoke()
            close()
            false
        }
    }

    /**
     * The close listener fires only through this method. Calling the inherited dismiss() directly
     * hides the bar without notifying it.
     */
    fun close() {
        super.dismiss()
        builder?.mKeyboardToolsBarCloseListener?.invoke()
    }

    fun show(x: Int, y: Int) {
        // The popup is anchored to the activity's decor view, or to its own content view when the
        // context is not an Activity. With Gravity.BOTTOM, y is an offset up from the bottom edge.
        super.showAtLocation((context as? Activity)?.window?.decorView ?: contentView, Gravity.BOTTOM, x, y)
        builder?.mShowListener?.invoke()
    }
}
