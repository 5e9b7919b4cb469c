/*
 * Collects the preset, the flags and the optional listeners for a small dot button, and exposes
 * the inflated root view. The button is constructed while the builder itself is created. It reads
 * the listeners only when touched, so setters chained afterwards still take effect.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.SmallWhiteDotButton

import android.content.Context
import android.view.View

class SmallWhiteDotButtonBuilder(
    private val mContext: Context,
    internal val mViewType: SmallWhiteDotViewTypeEnum,
    internal val mIsShowAppInside: Boolean,
    internal val mHasNewMessage: Boolean
) {

    /**
     * Created during construction and passed this builder, whose constructor parameters are
     * already set by then.
     */
    private val mSmallWhiteDotButton = SmallWhiteDotButton(mContext, this)

    internal var mClickListener: (() -> Unit)? = null
    internal var mPositionListener: ((Float, Float) -> Unit)? = null


    /**
     * Returns the binding root, not the button View itself; touch handling is attached to that
     * root.
     */
    fun build(): View {
        return mSmallWhiteDotButton.mBinding.root
    }

    fun setClickListener(listener: () -> Unit): SmallWhiteDotButtonBuilder {
        this.mClickListener = listener
        return this
    }

    fun setPositionListener(listener: (Float, Float) -> Unit): SmallWhiteDotButtonBuilder {
        this.mPositionListener = listener
        return this
    }


    companion object {

        fun init(
            context: Context,
            viewType: SmallWhiteDotViewTypeEnum,
            isShowAppInside: Boolean,
            hasNewMessage: Boolean
        ): SmallWhiteDotButtonBuilder {

            return SmallWhiteDotButtonBuilder(
                context, viewType, isShowAppInside, hasNewMessage
            )
        }
    }

}
