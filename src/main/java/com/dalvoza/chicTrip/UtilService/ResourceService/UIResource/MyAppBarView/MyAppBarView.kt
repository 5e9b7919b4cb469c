/*
 * Builds a reusable top bar by inflating a layout into this ConstraintLayout and keeping its
 * binding, through which every setter reaches the title, the close, left and right buttons, the
 * bar background and the divider. Each button gets one click handler at construction that forwards
 * to a nullable function field, so callers change behaviour by assigning that field through the
 * chainable setters. The binding must exist before any other member touches it, which the init
 * block ensures by binding first. Calling releaseResource clears both the button handlers and the
 * fields.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.MyAppBarView

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.MyAppBarViewBinding

/**
 * 為了統一 AppBar 外型，寫個自訂義的 AppBar
 */
class MyAppBarView @JvmOverloads constructor(
    mContext: Context,
    mAttrs: AttributeSet? = null
) : ConstraintLayout(mContext, mAttrs) {
    /**
     * 加載 xml 檔繪製的自訂義元件
     */
    private lateinit var mBinding: MyAppBarViewBinding

    /**
     * 使用者按下關閉鍵時的事件
     */
    private var mClickCloseListener: (() -> Unit)? = null

    /**
     * 使用者按下左鍵時的事件
     */
    private var mClickLiftListener: (() -> Unit)? = null

    /**
     * 使用者按下右鍵時的事件
     */
    private var mClickRightListener: (() -> Unit)? = null

    /**
     * Order matters: initClickEvent reads the lateinit binding, so running it before
     * initViewBinding would throw UninitializedPropertyAccessException.
     */
    init {
        initViewBinding()
        initClickEvent()
    }

    private fun initViewBinding() {
        // Passing this as parent with attachToRoot false lets the inflater build ConstraintLayout
        // layout params for the root, while addView below attaches it exactly once.
        val mRootView = LayoutInflater.from(context).inflate(R.layout.my_app_bar_view, this, false)
        addView(mRootView)
        // bind looks up the child views inside the inflated root, so the binding points at the
        // views now held by this layout.
        mBinding = MyAppBarViewBinding.bind(mRootView)
    }

    /**
     * 初始化按鍵事件
     */
    private fun initClickEvent() {
        // 關閉按鈕自訂義
        mBinding.closeImageButton.setOnClickListener {
            // 若有自訂義功能就做自訂義動作
            mClickCloseListener?.invoke()
        }

        // Each handler reads its field at click time, so a listener assigned later takes effect
        // without re-registering, and a null field makes the tap do nothing.
        mBinding.rightImageButton.setOnClickListener {
            // 若有自訂義功能就做自訂義動作
            mClickRightListener?.invoke()
        }

        mBinding.leftImageButton.setOnClickListener {
            // 若有自訂義功能就做自訂義動作
            mClickLiftListener?.invoke()
        }
    }

    /**
     * 釋放掉 listener 等資源
     */
    internal fun releaseResource() {
        // 釋放掉所有 listener
        mBinding.closeImageButton.setOnClickListener(null)
        // Handlers are only installed from init, so after this call the buttons stay inert even if
        // new listeners are assigned through the setters.
        mBinding.rightImageButton.setOnClickListener(null)
        mBinding.leftImageButton.setOnClickListener(null)

        // 釋放掉呼叫端設置的功能 (參照)
        mClickCloseListener = null
        // Dropping the caller's lambdas lets anything they capture be garbage collected.
        mClickRightListener = null
        mClickLiftListener = null
    }

    /**
     * 上面 toolbar 的底色設定
     */
    internal fun setBarBackgroundColor(@ColorInt mBarColor: Int) {
        mBinding.appBarLayout.setBackgroundColor(mBarColor)
    }

    /////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 關閉按鈕的資源
     */
    internal fun setCloseImageResource(@DrawableRes mImageResource: Int) {
        mBinding.closeImageButton.setImageResource(mImageResource)
    }

    /**
     * 修改 icon 圖示顏色
     */
    internal fun setCloseImageViewTint(@ColorInt mTintColor: Int) {
        // The int overload of setColorFilter tints in SRC_ATOP mode, replacing the drawable's
        // colors while keeping its transparent areas.
        mBinding.closeImageButton.setColorFilter(mTintColor)
    }

    /**
     * 決定是否顯示關閉鍵
     */
    internal fun setCloseImageVisibility(mIsDisplayCloseImage: Boolean) {
        // GONE rather than INVISIBLE removes the button from layout, so it takes no space in the
        // bar.
        mBinding.closeImageButton.visibility = if (mIsDisplayCloseImage) View.VISIBLE else View.GONE
    }

    // ========================================================================================================================================== //

    /**
     * 底下分隔 View 的透明度
     */
    internal fun setDividerAlpha(mAlpha: Float) {
        // Alpha runs from 0f, fully transparent, to 1f, opaque; the divider keeps its space in
        // layout either way.
        mBinding.dividerView.alpha = mAlpha
    }

    /**
     * 設定底下分隔 View 的顏色
     */
    internal fun setDividerColor(mColor: Int) {
        mBinding.dividerView.setDividerColor(mColor)
    }

    /**
     * 決定是否顯示底下分隔的 MaterialDivider
     */
    internal fun setDividerVisibility(mIsDisplayDivider: Boolean) {
        mBinding.dividerView.visibility = if (mIsDisplayDivider) View.VISIBLE else View.GONE
    }

    // ========================================================================================================================================== //

    /**
     * 修改左視圖的 icon 圖示顏色
     */
    internal fun setLeftImageViewTint(@ColorInt mTintColor: Int) {
        mBinding.leftImageButton.setColorFilter(mTintColor)
    }

    /**
     * 決定左視圖是否顯示
     */
    internal fun setLeftImageVisibility(mIsDisplayLeftImage: Boolean) {
        mBinding.leftImageButton.visibility = if (mIsDisplayLeftImage) View.VISIBLE else View.GONE
    }

    /**
     * 修改關閉鍵事件
     */
    internal fun setOnClickCloseListener(mOnClickCloseListener: () -> Unit): MyAppBarView {
        // Returns this so calls can chain, e.g. setOnClickCloseListener { ...
        // }.setOnClickLeftListener { ... }.
        mClickCloseListener = mOnClickCloseListener
        return this
    }

    /**
     * 修改左鍵事件
     */
    internal fun setOnClickLeftListener(mOnClickLeftListener: () -> Unit): MyAppBarView {
        mClickLiftListener = mOnClickLeftListener
        return this
    }

    /**
     * 修改右鍵事件
     */
    internal fun setOnClickRightListener(mOnClickRightListener: () -> Unit): MyAppBarView {
        mClickRightListener = mOnClickRightListener
        return this
    }

    // ========================================================================================================================================== //

    /**
     * 修改右視圖的 icon 圖示顏色
     */
    internal fun setRightImageViewTint(@ColorInt mTintColor: Int) {
        mBinding.rightImageButton.setColorFilter(mTintColor)
    }

    /**
     * 決定右視圖是否顯示
     */
    internal fun setRightImageVisibility(mIsDisplayRightImage: Boolean) {
        mBinding.rightImageButton.visibility = if (mIsDisplayRightImage) View.VISIBLE else View.GONE
    }

    /**
     * 利用動畫改變 Title 透明度
     */
    internal fun setTextAlphaByAnimator(mAlpha: Float) {
        // Starting from the title's current alpha means a call made mid-fade, say at 0.6f heading
        // to 0f, continues from 0.6f instead of jumping back to 1f.
        val mAlphaAnimator = ValueAnimator.ofFloat(mBinding.titleTextView.alpha, mAlpha).apply {
            // The duration comes from an integer resource, which ValueAnimator reads as
            // milliseconds.
            duration = context.resources.getInteger(R.integer.animation_400).toLong()
        }
        mAlphaAnimator.addUpdateListener { animation ->
            val mChangedAlpha = animation.animatedValue as Float
            mBinding.titleTextView.alpha = mChangedAlpha
        }

        mAlphaAnimator.start()
    }


    /**
     * 設定上方 Title 名稱
     */
    internal fun setTitle(mTitleText: String) {
        // Only the text changes, not alpha, so a title faded out by setTextAlphaByAnimator stays
        // hidden after a new title is set.
        mBinding.titleTextView.text = mTitleText
    }

    /**
     * 修改上方 Title 名稱的顏色
     */
    internal fun setTitleTextColor(@ColorInt mTintColor: Int) {
        mBinding.titleTextView.setTextColor(mTintColor)
    }
}
