/*
 * Turns touch events into a vertical header offset kept in viewModel.scrollDistance. Down stores
 * the touch y in viewModel.previousY. Each move adds the y change since the previous event, within
 * clamps. Up or cancel animates the offset to fully shown (0) or fully hidden. While the adapters
 * are not visible, move and release force the hidden offset instead.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import com.dalvoza.chicTrip.R
import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import kotlin.math.abs

class InitObserver43(
    private val fragment: ExploreInspirationFragment
) {
    operator fun invoke(event: MotionEvent?) {
        event ?: return
        val headerHeight = fragment.binding.headerLayout.height
        val layoutParams = fragment.binding.headerLayout.layoutParams as? ViewGroup.MarginLayoutParams
        val topMargin = layoutParams?.topMargin ?: 0
        // The hidden offset moves the header up by its height plus its top margin, e.g. height 200
        // and margin 20 give -220.
        val configuredHiddenOffset = -(headerHeight + topMargin)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 記錄觸摸開始位置
                fragment.viewModel.previousY = event.y
            }

            MotionEvent.ACTION_MOVE -> {
                val currentY = event.y
                // Delta is measured per event, not from the down position, because previousY is
                // advanced on every move.
                val delta = currentY - fragment.viewModel.previousY
                fragment.viewModel.previousY = currentY

                // Sub-pixel jitter is dropped, but previousY has already been updated.
                if (abs(delta) < 1) return

                // 面板不可見時直接移到隱藏位置
                if (!fragment.areAdaptersVisible()) {
                    fragment.viewModel.scrollDistance.value = configuredHiddenOffset.toFloat()
                    return
                }

                // 計算新位置
                var newTranslation = fragment.viewModel.scrollDistance.value + delta

                // 向下拖動時，位移不小於標頭高度的 -80%
                if (delta > 0) {
                    // Only when dragging down, the offset is raised to at least -80% of the
                    // height, e.g. -210 becomes -160 for height 200.
                    val minTranslation = -(headerHeight * 0.80).toFloat()
                    if (newTranslation < minTranslation) {
                        newTranslation = minTranslation
                    }
                }

                // 只在 0 與隱藏位移之間時更新
                if (newTranslation <= 0f && newTranslation >= configuredHiddenOffset) {
                    fragment.viewModel.scrollDistance.value = newTranslation
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                fragment.updateAnimationProgress()

                if (!fragment.areAdaptersVisible()) {
                    fragment.viewModel.scrollDistance.value = configuredHiddenOffset.toFloat()
                } else {
                    val currentTranslation = fragment.viewModel.scrollDistance.value

                    val headerHeight = fragment.binding.headerLayout.height
                    val layoutParams = fragment.binding.headerLayout.layoutParams as? ViewGroup.MarginLayoutParams
                    val topMargin = layoutParams?.topMargin ?: 0
                    val hiddenOffset = -(headerHeight + topMargin)

                    // 位移超過標頭高度的 70% 時收起，否則回到原位
                    val targetTranslation = if (abs(currentTranslation) > headerHeight * 0.7) {
                        hiddenOffset.toFloat()
                    } else {
                        0f
                    }

                    // 創建平滑動畫
                    val animator = ValueAnimator.ofFloat(currentTranslation, targetTranslation)
                    // 動畫時長取自整數資源
                    animator.duration =
                        fragment.requireContext().resources.getInteger(R.integer.reply_motion_duration_medium)
                            .toLong()
                    animator.interpolator = DecelerateInterpolator()

                    // Animation frames are reported through HeaderAnimatorUpdateListener and
                    // completion through HeaderAnimatorEndListener, each given the fragment.
                    animator.addUpdateListener(HeaderAnimatorUpdateListener(fragment))

                    animator.addListener(HeaderAnimatorEndListener(fragment))

                    animator.start()
                    // previousY is cleared after release, but only on this visible branch.
                    fragment.viewModel.previousY = 0f
                }
            }
        }
    }
}
