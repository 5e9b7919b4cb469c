/*
 * Shows a bar of five emoji reactions that the user picks by sliding a finger across it. The host
 * passes MotionEvents to updateMotionEvent, which turns them into screen coordinates. It checks
 * them against the inner background, then matches x against icon bounds cached after the first
 * layout pass. When the focus changes, the touched icon grows and rises, its label pops up, the
 * previous pair shrinks back, and a vibration event is posted. On release, performClick flies the
 * focused icon along a curved path and then sends its EmojiEnum to the close listener, or sends
 * null if no icon has focus.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.EmojiReactionsBarView

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import androidx.core.animation.doOnEnd

import com.dalvoza.chicTrip.BaseUnit.DataModel.Emoji.EmojiEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail.DataModel.ExpertCollectListDetailOverviewObject
import com.dalvoza.chicTrip.UI.Main.MainActivity.TriggerVibrationEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper
import com.dalvoza.chicTrip.databinding.EmojiReactionsAnimationBarViewBinding

import androidx.core.content.ContextCompat

import kotlin.math.pow

/**
 * @description 表情包-reaction View
 */
class EmojiReactionsBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val TAG: String = this::class.java.simpleName

    //ReactionView导出控件
    private var mCurrentFocusedImageView: ImageView? = null
    /**
     * Holds the label paired with mCurrentFocusedImageView. Both are set together and cleared
     * together, so either both are null or both point at the same index.
     */
    private var mCurrentFocusedTextView: TextView? = null
    /**
     * Must keep the same index order as mImageViews and mReactionEmojiEnums, because the code
     * pairs icon, label and enum by position.
     */
    private lateinit var mTextViews: List<TextView>
    private lateinit var mImageViews: List<ImageView>

    //标识是否滑动表情
    private var mIsScroll = false

    /**
     * Index i gives the enum for the i-th icon and label. It supplies the tag, the icon and the
     * text set in initReactionImageViews.
     */
    private val mReactionEmojiEnums by lazy {
        listOf(
            EmojiEnum.EMOJI_FACE_01,
            EmojiEnum.EMOJI_FACE_02,
            EmojiEnum.EMOJI_FACE_03,
            EmojiEnum.EMOJI_FACE_04,
            EmojiEnum.EMOJI_FACE_05,
        )
    }

    //表情ImageView有效边界点
    private val mImageViewBounds = ArrayList<Rect>()

    //联动控件
    private var mOnCloseViewListener: ((emojiEnum: EmojiEnum?) -> Unit)? = null

    //Binding
    private lateinit var mBinding: EmojiReactionsAnimationBarViewBinding

    //region - Local Method -
    init {
        // Inflates without attaching, then adds the view by hand, so the binding is built from the
        // inflated root. initView must run after mBinding is set.
        val inflaterView = LayoutInflater.from(context).inflate(R.layout.emoji_reactions_animation_bar_view, this, false)
        addView(inflaterView)
        mBinding = EmojiReactionsAnimationBarViewBinding.bind(inflaterView)
        isClickable = true
        initView()
    }

    //Handle Event
    private fun handlerTouchedEndEvent() {
        // The end of a gesture does nothing unless an icon has gained focus or the outer layout
        // was clicked. Both of these set mIsScroll.
        if (!mIsScroll) return
        if (mCurrentFocusedImageView != null) {
            if (mCurrentFocusedTextView != null) {
                setAnimEffect(mCurrentFocusedTextView as TextView, scale = 0f, translateY = 0f) //Disappear Emoji-Text
            }
            val animator = createParabolaAnimator(mCurrentFocusedImageView as ImageView)
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    // Reads the tag, an EmojiEnum set in initReactionImageViews, only after the
                    // flight animation has finished, so the listener fires once the icon has
                    // landed.
                    mOnCloseViewListener?.invoke(mCurrentFocusedImageView?.tag as? EmojiEnum)
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}
            })
            animator.start()
        }
        // With no focused icon, for example after a cancel or a finger that left the bar, the
        // listener gets null.
        if (mCurrentFocusedImageView == null) { //Disappear Bar-View
            mOnCloseViewListener?.invoke(null)
        }
    }

    //Handle Event
    private fun handlerTouchedImageViewAnim(touchedImageView: ImageView?) {
        if (touchedImageView == null) {
            setOutOfRangeState()
            return
        }
        // Repeated MOVE events over the same icon stop here, so vibration and animation run once
        // for each change of icon.
        if (mCurrentFocusedImageView == touchedImageView) return
        mIsScroll = true
        FlowEventBusUnit.post(TriggerVibrationEvent(R.integer.vibrate_main))
        //Current-Focus-Image-Anim
        if (mCurrentFocusedImageView != null) {
            setAnimEffect(mCurrentFocusedImageView as ImageView, scale = 1f, translateY = 0f)
        }
        if (mCurrentFocusedTextView != null) {
            setAnimEffect(mCurrentFocusedTextView as TextView, scale = 0f, translateY = 0f)
        }
        //Touched-Image-Anim
        setAnimEffect(touchedImageView, scale = 1.5f, translateY = -(context.resources.getDimensionPixelSize(R.dimen.margin_16)).toFloat())
        // indexOf returns -1 for an unknown view, and getOrNull then gives null, so no label is
        // animated.
        val touchedTextView = mTextViews.getOrNull(mImageViews.indexOf(touchedImageView))
        touchedTextView?.let { textView -> setAnimEffect(textView, scale = 1f, translateY = -(context.resources.getDimensionPixelSize(R.dimen.margin_8)).toFloat()) }
        //Cache
        mCurrentFocusedImageView = touchedImageView
        mCurrentFocusedTextView = touchedTextView
    }

    //檢查表情被點到的ImageView
    private fun findTouchedImageView(x: Int, y: Int): ImageView? {
        // Only x is tested because y has already passed the background check in updateMotionEvent.
        // The ranges are inclusive, so on a shared edge the lower index wins. x is compared with
        // the cached rects as they are, so those rects must use the same screen coordinates as
        // onScreenX.
        mImageViewBounds.forEachIndexed { index, rect ->
            if (x in rect.left..rect.right) return mImageViews[index]
        }
        return null
    }

    /*** 计算抛物线动画 ***/
    private fun createParabolaAnimator(imageView: ImageView): ValueAnimator {
        // Traces a quadratic Bézier curve. It starts at the icon's current position, uses (nextX,
        // nextY) as the control point and ends at (containerLeftMargin, imageViewTopMargin). All
        // points are captured when the animator is created.
        val imageViewX = imageView.x
        val imageViewY = imageView.y
        val containerLeftMargin = mBinding.cardView.x + context.resources.getDimensionPixelSize(R.dimen.margin_16)
        val imageViewTopMargin = imageView.height + ((mBinding.imageViewO1.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
        val nextX = imageViewX + containerLeftMargin
        // The control point lies two icon heights above the start, which bends the path upward
        // before it falls to the end point.
        val nextY = imageViewY - imageView.height * 2
        val imageViewScale = imageView.scaleX
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = context.resources.getInteger(R.integer.duration_01).toLong()
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener { animation ->
            val progress = animation.animatedValue as Float
            val revertProgress = 1 - progress //反向进度
            // At progress 0.5 the weights are 0.25, 0.5 and 0.25. So x = 0.25*start + 0.5*nextX +
            // 0.25*end.
            val x = revertProgress.pow(2) * imageViewX + (2 * revertProgress * progress) * nextX + progress.pow(2) * containerLeftMargin
            val y = revertProgress.pow(2) * imageViewY + (2 * revertProgress * progress) * nextY + progress.pow(2) * imageViewTopMargin
            imageView.x = x
            imageView.y = y
            // The scale goes linearly from the icon's current scale to 0.25. For example, starting
            // at 1.5 it is 1.5 − 0.5*1.25 = 0.875 halfway through.
            val scale = imageViewScale - progress * (imageViewScale - 0.25F)
            imageView.scaleX = scale
            imageView.scaleY = scale
        }
        return animator
    }

    //region - Set Anim -
    //動畫效果
    private fun setAnimEffect(view: View, scale: Float, translateY: Float) {
        //ScaleX-Y
        val scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", scale)
        // Each ObjectAnimator has only a target value, so it starts from the view's current value.
        // A new call on a view that is still animating therefore continues smoothly from wherever
        // the view is.
        val scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", scale)
        //TranslationY
        val translateYAnim = ObjectAnimator.ofFloat(view, "translationY", translateY)
        val set = AnimatorSet()
        set.playTogether(scaleXAnim, scaleYAnim, translateYAnim)
        set.duration = view.resources.getInteger(R.integer.duration_03).toLong()
        set.interpolator = AccelerateDecelerateInterpolator()
        set.start()
    }

    //endregion - Set Anim -

    //endregion - Local Method -

    //region - Other Method -
    //初始化表情组件基本参数
    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        // The order here sets the index pairing used across the class: icon i, label i, enum i and
        // bound i.
        mImageViews = mBinding.run { listOf(imageViewO1, imageViewO2, imageViewO3, imageViewO4, imageViewO5) }
        mTextViews = mBinding.run { listOf(textViewO1, textViewO2, textViewO3, textViewO4, textViewO5) }
        // Labels start at scale 0, so they stay hidden until their icon gains focus.
        initTextViewScale(mBinding.textViewO1)
        initTextViewScale(mBinding.textViewO2)
        initTextViewScale(mBinding.textViewO3)
        initTextViewScale(mBinding.textViewO4)
        initTextViewScale(mBinding.textViewO5)
        // Posted so that the icons have been laid out before their bound rects are cached. Until
        // then mImageViewBounds is empty, and findTouchedImageView returns null.
        mBinding.root.post { initReactionImageViews() }
        //Bind-Event
        mBinding.outerConstraintLayout.setOnClickListener {
            // A click on the outer area counts as a finished gesture. With no icon focused, the
            // close listener then receives null.
            mIsScroll = true
            performClick()
        }
    }

    //初始化 reaction-ImageView項目
    private fun initReactionImageViews() {
        mImageViews.forEachIndexed { i, imageView ->
            imageView.run {
                translationZ = mBinding.cardView.cardElevation
                outlineProvider = null
                tag = mReactionEmojiEnums[i]
                setBackgroundResource(mReactionEmojiEnums[i].icon)
            }
            mTextViews[i].text = ContextCompat.getString(context, mReactionEmojiEnums[i].text)
            // One rect is added per icon in mImageViews order, so each rect index matches an icon
            // index.
            with(UIFunctionHelper) { imageView.getViewBoundRect() }.run { mImageViewBounds.add(this) }
        }
    }

    //初始化TextView 縮放參數
    private fun initTextViewScale(textView: TextView) {
        textView.scaleX = 0f
        textView.scaleY = 0f
    }

    //移出範圍狀態
    private fun setOutOfRangeState() {
        if (mCurrentFocusedImageView != null) {
            setAnimEffect(mCurrentFocusedImageView as ImageView, scale = 1f, translateY = 0f)
        }
        if (mCurrentFocusedTextView != null) {
            setAnimEffect(mCurrentFocusedTextView as TextView, scale = 0f, translateY = 0f)
        }
        // Clearing the focus means the next touch on any icon, even the one just left, counts as a
        // new focus and animates again.
        mCurrentFocusedImageView = null
        mCurrentFocusedTextView = null
    }

    /*** 显示动画后立即执行 ***/
    internal fun fadeInView() {
        // Alpha is reset to 0 before the animator starts, so the bar does not flash at full
        // opacity.
        alpha = 0f
        ValueAnimator.ofFloat(0f, 1f).run {
            duration = resources.getInteger(R.integer.duration_01).toLong()
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animation -> alpha = animation.animatedValue as Float }
            start()
        }
    }

    /*** 隐藏动画后执行 ***/
    internal fun fadeOutView(animEnd: () -> Unit) {
        ValueAnimator.ofFloat(1f, 0f).run {
            duration = resources.getInteger(R.integer.duration_01).toLong()
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animation -> alpha = animation.animatedValue as Float }
            // doOnEnd also runs after a cancel, because Animator reports onAnimationEnd then too.
            // So animEnd runs however the fade stops.
            doOnEnd { animEnd.invoke() }
            start()
        }
    }

    override fun performClick(): Boolean {
        // Calls super first so that accessibility and any click listener are served. Then it runs
        // the end-of-gesture handling and always reports the click as handled.
        super.performClick()
        handlerTouchedEndEvent()
        return true
    }

    //endregion - Other Method -

    //region - Public Method -
    //设置整体容器5个item的边距
    internal fun setMargin(marginVertical: Int, marginHorizontal: Int) {
        // The first icon gets twice marginHorizontal on both sides, and the vertical margin above
        // and below.
        mBinding.imageViewO1.run {
            (layoutParams as ConstraintLayout.LayoutParams).run {
                topMargin = marginVertical
                bottomMargin = marginVertical
                leftMargin = marginHorizontal * 2
                rightMargin = marginHorizontal * 2
                layoutParams = this
            }
        }
        val originWidth = context.resources.getDimensionPixelSize(R.dimen.reaction_image_size) * 5
        // The start margin of imageViewO2 is taken as the gap between icons, and a row of five
        // icons has four gaps.
        val currentMargin = ((mBinding.imageViewO2.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) * 4
        // For example, with 40px icons, 8px gaps and marginHorizontal 10, the width is 200 + 32 +
        // 20 = 252.
        val expectedWidth = originWidth + currentMargin + marginHorizontal * 2
        mBinding.cardView.run {
            (layoutParams as ConstraintLayout.LayoutParams).run {
                width = expectedWidth
                leftMargin = marginHorizontal
                layoutParams = this
            }
        }
    }

    //addOn-Listener
    internal fun setOnCloseViewListener(listener: (emojiEnum: EmojiEnum?) -> Unit): EmojiReactionsBarView {
        mOnCloseViewListener = listener
        return this
    }

    //標示會員目前的表情
    internal fun bind(overview: ExpertCollectListDetailOverviewObject) {
        // Only the icon whose enum id matches selectedEmojiId is selected, and all others are
        // cleared. With no match, no icon is selected.
        mImageViews.forEachIndexed { i, imageView ->
            imageView.isSelected = mReactionEmojiEnums[i].id == overview.selectedEmojiId
        }
    }

    //傳入xy,做座標位置判斷
    internal fun updateMotionEvent(event: MotionEvent?) {
        if (event == null) return
        when (event.action) {
            // A finger put down on an icon (the bar already shown, then tapped) picks it as a
            // finger slid onto it does.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val eventX = event.x.toInt()
                val eventY = event.y.toInt()
                // event.x and event.y are relative to this view. Adding its on-screen origin gives
                // screen coordinates for both tests below.
                val location = IntArray(2).apply { getLocationOnScreen(this) }
                val onScreenX = eventX + location[0]
                val onScreenY = eventY + location[1]
                val containerBgBound = with(UIFunctionHelper) { mBinding.innerConstraintLayout.getViewBoundRect() }
                // The y value is shifted up by the status-bar height before it is tested against
                // the background rect.
                val isTouchedOnBackground = containerBgBound.contains(onScreenX, onScreenY - FunctionService.getStatusBarHeight(context))
                //Handle Layout
                if (!isTouchedOnBackground) {
                    setOutOfRangeState()
                    return
                }
                handlerTouchedImageViewAnim(findTouchedImageView(onScreenX, onScreenY))
            }
            MotionEvent.ACTION_UP -> performClick()
            MotionEvent.ACTION_CANCEL -> {
                // Focus is cleared first, so a cancelled gesture ends through performClick with
                // null rather than the last icon.
                setOutOfRangeState()
                performClick()
            }
        }
    }

    //endregion - Public Method -

    companion object {
        // The update handlers EmojiReactionsAnimatorListener calls (fadeOutView's and fadeInView's
        // lambdas).
        @JvmStatic
        fun onFadeOutUpdate(view: EmojiReactionsBarView, animator: ValueAnimator) {
            // The cast needs a Float animator, such as the ofFloat animators built in fadeInView
            // and fadeOutView.
            view.alpha = animator.animatedValue as Float
        }

        @JvmStatic
        fun onFadeInUpdate(view: EmojiReactionsBarView, animator: ValueAnimator) {
            view.alpha = animator.animatedValue as Float
        }
    }
}
