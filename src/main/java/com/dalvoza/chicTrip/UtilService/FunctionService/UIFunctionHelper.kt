/*
 * Groups stateless UI helpers on a singleton object. They cover ValueAnimator-driven motion for
 * AppBarLayout offsets, view heights and alpha, and ViewPropertyAnimator and AnimatorSet effects
 * for a circular floating button and for click feedback. They also answer geometry and state
 * questions: screen bounds, scrolling to a child, adapter visibility inside a ConcatAdapter, and
 * ellipsized text. Each animation helper builds and starts its animator at once and reports
 * completion through an optional callback, so follow-up work belongs in that callback rather than
 * after the call returns. Durations come from the caller or from integer resources; the object
 * holds no fields, so nothing is shared between calls.
 */
package com.dalvoza.chicTrip.UtilService.FunctionService

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.R

/**
 * UIFunctionHelper
 *
 * 提供各種 UI 動畫與視圖相關的工具方法，包括淡入淡出動畫、展開/收合動畫、
 * 控制浮動按鈕動畫、文字截斷判斷、Adapter 可見判斷等功能。
 *
 * 使用 object 單例設計。
 */
object UIFunctionHelper {

    /**
     * 以 ValueAnimator 將 AppBarLayout 偏移量由目前值動畫至 -totalScrollRange（收起狀態）。
     *
     * 透過 [CoordinatorLayout.LayoutParams] 取得 Behavior，僅在其為 [AppBarLayout.Behavior] 時更新偏移量。
     *
     * @param appBarLayout 需收起的 [AppBarLayout]。
     * @param durationMillis 動畫時長（毫秒）。
     * @param onAnimationEndListener 動畫結束後執行的回呼（可選）。
     */
    @SuppressLint("RestrictedApi")
    internal fun collapseAppBarLayoutWithAnimator(
        appBarLayout: AppBarLayout,
        durationMillis: Long,
        onAnimationEndListener: (() -> Unit)? = null
    ): ValueAnimator {
        // The offset can only be driven when the bar is a CoordinatorLayout child with an
        // AppBarLayout.Behavior. Otherwise behavior is null, the animator still runs from 0, and
        // each update only calls requestLayout, leaving the bar where it was.
        val behavior = (appBarLayout.layoutParams as? CoordinatorLayout.LayoutParams)
            ?.behavior as? AppBarLayout.Behavior
        // Runs from the current offset to the negative scroll range. For example, with
        // totalScrollRange 300 and the bar at -150, values run from -150 to -300. The started
        // animator is returned so callers can cancel it.
        return ValueAnimator.ofInt(
            behavior?.topAndBottomOffset ?: 0, // 當前偏移量
            -appBarLayout.totalScrollRange // 完全收起
        ).apply {
            duration = durationMillis
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animation ->
                val offset = animation.animatedValue as Int
                behavior?.topAndBottomOffset = offset
                appBarLayout.requestLayout()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // removeAllListeners drops only the Animator listeners, not the update
                    // listener. onAnimationEnd also fires after cancel(), so the callback runs on
                    // cancellation as well.
                    removeAllListeners()
                    onAnimationEndListener?.invoke()
                }
            })
            start()
        }
    }

    /**
     * 以 ValueAnimator 將 AppBarLayout 偏移量由目前值動畫至 0（完全展開）。
     *
     * @param appBarLayout 需展開的 [AppBarLayout]。
     * @param durationMillis 動畫時長（毫秒）。
     * @param onAnimationEndListener 動畫結束後執行的回呼（可選）。
     */
    @SuppressLint("RestrictedApi")
    internal fun expandAppBarLayoutWithAnimator(
        appBarLayout: AppBarLayout,
        durationMillis: Long,
        onAnimationEndListener: (() -> Unit)? = null
    ): ValueAnimator {
        val behavior = (appBarLayout.layoutParams as? CoordinatorLayout.LayoutParams)
            ?.behavior as? AppBarLayout.Behavior
        // Uses the same mechanism as the collapse helper but targets offset 0, so from -300 the
        // values rise back to 0. A bar already at 0 yields a no-op animation that still invokes
        // the callback after durationMillis.
        return ValueAnimator.ofInt(
            behavior?.topAndBottomOffset ?: 0, // 當前偏移量
            0 // 完全展開
        ).apply {
            duration = durationMillis
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animation ->
                val offset = animation.animatedValue as Int
                behavior?.topAndBottomOffset = offset
                appBarLayout.requestLayout()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    removeAllListeners()
                    onAnimationEndListener?.invoke()
                }
            })
            start()
        }
    }

    /**
     * 以 ValueAnimator 將 View 高度由起始值動畫至結束值，
     * 並在動畫結束時依結束高度顯示或隱藏該 View。
     *
     * @receiver 動畫作用的目標 View。
     * @param startHeight 起始高度。
     * @param endHeight 結束高度，為 0 時動畫結束後隱藏 View。
     * @param duration 動畫持續時間（毫秒）。
     * @param onAnimationEndListener 動畫結束後回呼（可選）。
     */
    fun View.expandOrCollapseAnimateViewHeight(
        startHeight: Int,
        endHeight: Int,
        duration: Long,
        onAnimationEndListener: (() -> Unit)? = null
    ) {
        // Each frame writes the height into layoutParams, and reassigning layoutParams triggers a
        // layout pass. The view keeps its current visibility while the animation runs; visibility
        // changes only at the end.
        val animator = ValueAnimator.ofInt(startHeight, endHeight).apply {
            this.duration = duration
            interpolator = DecelerateInterpolator()
            addUpdateListener { animation ->
                val height = animation.animatedValue as Int
                val params = this@expandOrCollapseAnimateViewHeight.layoutParams
                params.height = height
                this@expandOrCollapseAnimateViewHeight.layoutParams = params
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The callback runs before visibility is set, so it still sees the old
                    // visibility. An endHeight of 0 ends as GONE, and any other value (for example
                    // 240) ends as VISIBLE.
                    onAnimationEndListener?.invoke()
                    this@expandOrCollapseAnimateViewHeight.visibility =
                        if (endHeight == 0) View.GONE else View.VISIBLE
                }
            })
        }
        animator.start()
    }

    /**
     * Alpha is forced to 0 before the start, so the fade always begins from fully transparent even
     * if the view was partly visible. animEnd has no default and must be passed explicitly,
     * possibly as null.
     */
    fun View.fadeInAnim(duration: Long = resources.getInteger(R.integer.duration_fade).toLong(), animEnd: (() -> Unit)?) {
        alpha = 0f
        ValueAnimator.ofFloat(0f, 1f).apply {
            this.duration = duration
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animation ->
                this@fadeInAnim.alpha = animation.animatedValue as Float
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animEnd?.invoke()
                }
            })
        }.start()
    }

    /**
     * Unlike fadeInAnim, this always starts from 1, so a half-faded view jumps to opaque first.
     * Visibility is untouched, so at alpha 0 the view still takes layout space and touches unless
     * animEnd hides it.
     */
    fun View.fadeOutAnim(duration: Long = resources.getInteger(R.integer.duration_fade).toLong(), animEnd: (() -> Unit)?) {
        ValueAnimator.ofFloat(1f, 0f).apply {
            this.duration = duration
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animation ->
                this@fadeOutAnim.alpha = animation.animatedValue as Float
            }
            // Only the end event is used. Because onAnimationEnd also follows a cancel, animEnd
            // runs in both cases.
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    animEnd?.invoke()
                }
                override fun onAnimationCancel(animation: Animator) { /* no-op */ }
                override fun onAnimationRepeat(animation: Animator) { /* no-op */ }
                override fun onAnimationStart(animation: Animator) { /* no-op */ }
            })
        }.start()
    }

    /**
     * 取得指定 View 在螢幕上的完整邊界範圍。
     *
     * @receiver 欲計算範圍的 View 實例。
     * @return 傳回一個 [Rect]，代表該 View 在螢幕上的左、上、右、下座標。
     *
     * 注意：
     * - 此方法會考慮 View 的實際位置與尺寸，包括動畫偏移或螢幕捲動。
     * - 回傳值為絕對座標，非相對於父容器。
     */
    fun View.getViewBoundRect(): Rect {
        // getLocationOnScreen fills loc with the top-left point in screen pixels, while width and
        // height are the laid-out size. For example, a 100x40 view at (20, 300) gives Rect(20,
        // 300, 120, 340).
        val loc = IntArray(2)
        getLocationOnScreen(loc)  // 取得 View 在螢幕上的位置 (x, y)
        val left = loc[0]
        val top = loc[1]
        val right = left + width
        val bottom = top + height
        return Rect(left, top, right, bottom)
    }

    /**
     * Shrinks the view to zero scale over the duration_scale_pos resource while leaving alpha and
     * visibility unchanged. setCircleFloatBottomYPositionAnimState scales it back to 1.
     */
    fun View.hideCircleFloatBottomAnimState(context: Context) {
        val duration = context.resources.getInteger(R.integer.duration_scale_pos).toLong()
        animate()
            .scaleX(0f)
            .scaleY(0f)
            .setInterpolator(DecelerateInterpolator())
            .setDuration(duration).start()
    }

    /**
     * 檢查指定的 [RecyclerView.Adapter] 是否在目前滾動範圍內可見。
     *
     * 此方法適用於 [ConcatAdapter] 中由多個子 Adapter 組成的 RecyclerView。
     * 會根據佈局類型（線性或交錯格狀）計算首尾可見項目位置，並與目標 Adapter 的項目範圍比對。
     *
     * @param recyclerView 已綁定 ConcatAdapter 的 [RecyclerView] 實例。
     * @param concatAdapter 作為子 Adapter 集合的 [ConcatAdapter]。
     * @param targetAdapter 要檢查是否可見的目標 Adapter。
     * @return 若目標 Adapter 有項目當前可見於畫面，回傳 true；否則回傳 false。
     */
    fun isAdapterVisible(recyclerView: RecyclerView, concatAdapter: ConcatAdapter, targetAdapter: RecyclerView.Adapter<*>): Boolean {
        // indexOf returns -1 for an adapter not in the concat, which equals NO_POSITION, so an
        // unknown adapter counts as not visible.
        val adapterList = concatAdapter.adapters
        val targetIndex = adapterList.indexOf(targetAdapter)
        if (targetIndex == RecyclerView.NO_POSITION) return false
        // Returns false when no layout manager is set. GridLayoutManager extends
        // LinearLayoutManager and takes the linear branch; any other manager type returns false.
        val layoutManager = recyclerView.layoutManager ?: return false

        // 取得目前可見的第一筆/最後一筆位置
        val firstVisibleNow = when (layoutManager) {
            is StaggeredGridLayoutManager -> layoutManager.findFirstVisibleItemPositions(null)
            is LinearLayoutManager -> intArrayOf(layoutManager.findFirstVisibleItemPosition())
            else -> return false
        }
        // Staggered managers return one position per span, while the linear result is wrapped in a
        // one-element array so both shapes share the loop below. Positions may be NO_POSITION (-1)
        // when nothing is laid out.
        val lastVisibleNow = when (layoutManager) {
            is StaggeredGridLayoutManager -> layoutManager.findLastVisibleItemPositions(null)
            is LinearLayoutManager -> intArrayOf(layoutManager.findLastVisibleItemPosition())
            else -> return false
        }

        // 計算目標 Adapter 的位置區間 (headerCount..headerCount+targetCount-1)
        val headerCount = adapterList.slice(0 until targetIndex).sumOf { it.itemCount }
        // Item counts of the earlier adapters are summed to get the target's first global
        // position. For example, adapters of sizes 2 and 5 before a 4-item target give rangeStart
        // 7 and rangeEnd 10. An empty target returns false.
        val footerCount = targetAdapter.itemCount
        if (footerCount == 0) return false
        val rangeStart = headerCount
        val rangeEnd: Int = headerCount + footerCount - 1

        // 是否與任何一個可視範圍相交（區間相交判斷）
        return firstVisibleNow.indices.any { i ->
            val visibleStart = firstVisibleNow[i]
            // Each span's first visible position is paired with the largest last-visible position
            // across all spans, with 0 used if that maximum is null. For example, visible
            // positions 5..9 against range 7..10 satisfy 7 <= 9 and 10 >= 5, so the result is
            // true.
            val visibleEnd = lastVisibleNow.maxOrNull()
            // 區間相交：目標區間與可視區間有任何重疊
            rangeStart <= (visibleEnd ?: 0) && rangeEnd >= visibleStart
        }
    }

    /**
     * 判斷指定 [MaterialTextView] 的文字是否發生裁切，依據每行是否被省略來界定。
     *
     * @receiver 要檢查的 [MaterialTextView] 實例。
     * @return 若任一行被 ellipsis 裁切回傳 true，否則為 false。
     */
    fun MaterialTextView.isTextTruncatedByEllipsisCount(): Boolean {
        // With no layout yet (text not measured), the check returns false, so it is meaningful
        // only after layout. getEllipsisCount gives the number of characters hidden on a line, so
        // any positive count means the text was cut.
        val layout = layout ?: return false
        for (lineIndex in 0 until layout.lineCount) {
            if (layout.getEllipsisCount(lineIndex) > 0) {
                return true // 任何一行有省略即為被截斷
            }
        }
        return false
    }

    /**
     * 恢復指定按鈕的狀態（進入或離開 Option 狀態）。
     *
     * @receiver 欲還原狀態的 MaterialButton
     * @param isOption 是否為 Option 狀態
     */
    fun MaterialButton.resetButtonState(isOption: Boolean) {
        // 根據是否在 Option 狀態設定透明度
        alpha = if (isOption)  1f else 0.5f
        // 設定文字顏色為黑色
        setTextColor(ContextCompat.getColor(context, R.color.black))
        // 設定框線顏色（選取狀態用 primary，非選取狀態用 outline）
        strokeColor = if (isOption)
            // strokeColor takes a ColorStateList, so the single colour is wrapped and applies in
            // every state. The enabled and selected flags are not touched here.
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.primaryColor))
        else
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.outlineColor))
    }

    /**
     * 捲動 NestedScrollView 至指定子 View 的頂部。
     *
     * @receiver 目標 NestedScrollView 實例。
     * @param view 欲顯示於畫面捲動至的目標子 View。
     * @param smoothScroll 若為 true 則平滑捲動（預設），否則立即跳至目標位置。
     */
    fun NestedScrollView.scrollToView(
        view: View,
        smoothScroll: Boolean = true
    ) {
        // view must be a descendant of this scroll view, or offsetDescendantRectToMyCoords throws
        // IllegalArgumentException. The drawing rect is first in the child's own coordinates and
        // is then translated into this view's content coordinates.
        val rect = Rect()
        view.getDrawingRect(rect)
        // 有可能因為層級關係失敗，這裡假設正常情況
        offsetDescendantRectToMyCoords(view, rect)
        // rect.top is the child's distance from the content top, so scrolling there aligns the
        // child with the viewport's top edge. The smooth path uses a fixed 250 ms.
        val scrollY = rect.top
        if (smoothScroll) {
            smoothScrollTo(0, scrollY, 250)
        } else {
            scrollTo(0, scrollY)
        }
    }

    /**
     * Both animate() calls return the view's single ViewPropertyAnimator. translationY starts
     * first with whatever duration that animator currently holds; then scale and alpha start
     * together over duration_fade, undoing hideCircleFloatBottomAnimState's zero scale.
     */
    fun View.setCircleFloatBottomYPositionAnimState(context: Context, y: Float) {
        animate()
            .translationY(y)
            .setInterpolator(AccelerateDecelerateInterpolator()).start()
        val animTime = context.resources.getInteger(R.integer.duration_fade).toLong()
        // withStartAction sets alpha to 0 as this run begins, and withEndAction leaves it at 1
        // when the run ends, so the button finishes fully opaque.
        animate()
            ?.scaleX(1f)
            ?.scaleY(1f)
            ?.alpha(1f)
            ?.setDuration(animTime)
            ?.setInterpolator(AnticipateOvershootInterpolator())
            ?.withStartAction { alpha = 0f }
            ?.withEndAction { alpha = 1f }
            ?.start()
    }

    /**
     * 設定指定視圖的點擊縮放動畫效果。
     *
     * 此方法透過 ObjectAnimator 對目標 View 的 scaleX 和 scaleY 屬性進行動畫操作，
     * 讓其從 0 放大至 1.5 倍再縮回 1 倍，達到點擊回饋的效果。
     *
     * @receiver 要套用縮放動畫的目標 View。
     * @param onAnimationEndListener 動畫結束後要執行的回呼，可為 null。
     */
    internal fun View.setOnClickScaleXYAnimation(onAnimationEndListener: (() -> Unit)? = null) {
        // Reads duration_scale from the view's own context, unlike the helpers that take a Context
        // argument.
        val durationTime = context.resources
            .getInteger(R.integer.duration_scale).toLong()// 取得動畫時間
        // Both animators use keyframes 0, 1.5 and 1, so the view starts from nothing, grows to 1.5
        // and settles at normal size. It is therefore invisible on the first frame even if it was
        // shown before.
        val animator_up_to_46x = ObjectAnimator.ofFloat(this, "scaleX", 0f, 1.5f, 1f)
        val animator_up_to_1x = ObjectAnimator.ofFloat(this, "scaleY", 0f, 1.5f, 1f)
        AnimatorSet().apply {
            // The set's duration and interpolator apply to both children, keeping X and Y in step.
            // OvershootInterpolator adds its own overshoot on top of the 1.5 keyframe.
            playTogether(animator_up_to_46x, animator_up_to_1x) // 合併縮放動畫
            duration = durationTime
            interpolator = OvershootInterpolator() // 超過再回彈的動畫效果
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onAnimationEndListener?.invoke()
                }
            })
            start()
        }
    }

    /**
     * 以 ValueAnimator 將 [view] 的高度由 [fromHeight] 動畫至 [toHeight]（展開或收合），結束後執行 [onAnimationEnd]。
     */
    @JvmName("expandOrCollapseAnimateViewHeightCall")
    fun expandOrCollapseAnimateViewHeight(
        view: View,
        fromHeight: Int,
        toHeight: Int,
        duration: Long,
        onAnimationEnd: (() -> Unit)? = null,
    ) {
        // Unlike the extension form, this sets layoutParams.height in place, calls requestLayout,
        // uses the default interpolator and never changes visibility, so a collapse to 0 leaves a
        // zero-height VISIBLE view. JvmName is needed because the extension compiles to the same
        // JVM signature.
        ValueAnimator.ofInt(fromHeight, toHeight).apply {
            this.duration = duration
            addUpdateListener { animator ->
                view.layoutParams.height = animator.animatedValue as Int
                view.requestLayout()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onAnimationEnd?.invoke()
                }
            })
            start()
        }
    }

    /**
     * 重設按鈕只在有選取項目時可按，並以選取狀態顯示。
     */
    @JvmName("resetButtonStateCall")
    fun resetButtonState(button: MaterialButton, isEnabled: Boolean) {
        // Enabled and selected follow the same flag, so clickability and selected styling switch
        // together. JvmName avoids a clash with the MaterialButton extension, which compiles to
        // the same (MaterialButton, boolean) signature.
        button.isEnabled = isEnabled
        button.isSelected = isEnabled
    }
}
