/*
 * A favourite-button hint whose button and arrow start invisible and fade in on request. The init
 * block hides both views and measures the view once. fadeIn and fadeInAndNotify run identical
 * alpha animations to full opacity; they differ only in the numbers passed to each
 * SheetClickListener. setArrowImageMarginStart shifts the arrow horizontally by setting its left
 * margin.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.ViewGroup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.HomeCollectToastMessageViewBinding

/**
 * [HomeCollectToastMessageView] 是首頁的收藏提示訊息元件，
 * 以淡入動畫顯示收藏按鈕與箭頭圖示。
 */
class HomeCollectToastMessageView constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /** 綁定 [R.layout.home_collect_toast_message_view] 的 ViewBinding 生成類別，並加入此 ViewGroup */
    private val binding = HomeCollectToastMessageViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Alpha 0 hides the views but keeps their space in the layout, unlike GONE, so fading in
        // does not move other content.
        this.binding.favoriteButton.alpha = 0f
        this.binding.imageView.alpha = 0f
        // Both arguments are MeasureSpec UNSPECIFIED with size 0, so measuredWidth and
        // measuredHeight take the content's preferred size before any parent lays it out.
        this.measure(0, 0)
    }

    /**
     * Each call animates from the current alpha to 1. Calling it again mid-animation replaces the
     * running alpha animation instead of restarting from 0. The listeners get this view with 0 for
     * the button and 1 for the arrow.
     */
    fun fadeIn() {
        // 取得動畫持續時間（毫秒）
        val duration = this.context.resources
            .getInteger(R.integer.integer_animation_duration_medium)
            .toLong()

        // 動畫：按鈕淡入
        binding.favoriteButton
            .animate()
            .alpha(1f)
            .setDuration(duration)
            .setListener(SheetClickListener(this, 0))

        // 動畫：箭頭圖示淡入
        binding.imageView
            .animate()
            .alpha(1f)
            .setDuration(duration)
            .setListener(SheetClickListener(this, 1))
    }
    /**
     * Timing and target match fadeIn. Only the numbers given to SheetClickListener differ (2 for
     * the button, 3 for the arrow).
     */
    fun fadeInAndNotify() {
        // 取得動畫持續時間（毫秒）
        val duration = this.context.resources
            .getInteger(R.integer.integer_animation_duration_medium)
            .toLong()

        // 動畫：按鈕淡入
        this.binding.favoriteButton
            .animate()
            .alpha(1f)
            .setDuration(duration)
            .setListener(SheetClickListener(this, 2))

        // 動畫：箭頭圖示淡入
        this.binding.imageView
            .animate()
            .alpha(1f)
            .setDuration(duration)
            .setListener(SheetClickListener(this, 3))
    }

    /**
     * 設定箭頭圖示 (Arrow Image) 的左側邊界
     *
     * @param marginStart 左側邊界距離（單位：像素 px）
     */
    internal fun setArrowImageMarginStart(marginStart: Int) {
        // 取得箭頭圖示的 LayoutParams，並轉型為 ConstraintLayout.LayoutParams
        (this.binding.imageView.layoutParams as ConstraintLayout.LayoutParams).let { layoutParam ->
            // 設定左側邊界
            layoutParam.leftMargin = marginStart

            // 重新套用新的 LayoutParams
            this.binding.imageView.layoutParams = layoutParam
        }
    }
}
