/*
 * Holds three optional callbacks and creates one KeyboardToolsBarView up front, passing itself so
 * the popup can read those callbacks back when it is shown, touched or closed. The setters can be
 * chained in any order. build() then makes both close icons visible and returns that same popup.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.KeyboardToolsBar

import android.content.Context
import android.view.View

class KeyboardToolsBarBuilder(val context: Context) {

    companion object {
        fun init(context: Context) = KeyboardToolsBarBuilder(context)
    }

    /**
     * The popup is built before the listener fields below are set, which works because it reads
     * them only when an event fires. Listeners set even after build() still take effect.
     */
    private val window = KeyboardToolsBarView(context, this)

    /* 關閉 */
    var mKeyboardToolsBarCloseListener: (() -> Unit)? = null
    /* 顯示 */
    var mShowListener: (() -> Unit)? = null
    /* 點觸 */
    var mTouchListener: (() -> Unit)? = null

    /**
     * Each setter replaces any earlier listener and returns this so calls can be chained.
     */
    fun setCloseListener(listener: () -> Unit): KeyboardToolsBarBuilder {
        this.mKeyboardToolsBarCloseListener = listener
        return this
    }

    fun setShowListener(listener: () -> Unit): KeyboardToolsBarBuilder {
        this.mShowListener = listener
        return this
    }

    fun setTouchListener(listener: () -> Unit): KeyboardToolsBarBuilder {
        this.mTouchListener = listener
        return this
    }

    /* 建置物件 */
    fun build(): KeyboardToolsBarView {
        // Every call returns the same popup instance, so calling build() twice does not create a
        // second bar.
        window.apply {
            keyboardToolsBarView.apply {
                ivKeyboardClose.visibility = View.VISIBLE
                closeImageView.visibility = View.VISIBLE
            }
        }
        return window
    }
}
