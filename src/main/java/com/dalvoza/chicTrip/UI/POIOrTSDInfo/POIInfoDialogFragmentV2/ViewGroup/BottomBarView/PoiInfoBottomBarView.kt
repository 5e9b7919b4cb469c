package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.BottomBarView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.PoiInfoBottomBarViewBinding

/**
 * SPOT 資訊對話框底部操作列自訂元件。
 *
 * 此 View 依據 [com.dalvoza.chicTrip.R.layout.poi_info_bottom_bar_view] 版型進行膨脹，
 * 並透過 ViewBinding 統一管理 UI 元件。
 *
 * 主要功能：
 * - 圖示點擊事件通知。
 * - 次要按鈕點擊事件通知。
 * - 主要按鈕點擊事件通知。
 */
class PoiInfoBottomBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * 主要按鈕點擊事件回呼。
     */
    var onPrimaryButtonClick: (() -> Unit)? = null

    /**
     * 次要按鈕點擊事件回呼。
     */
    var onSecondaryButtonClick: (() -> Unit)? = null

    /**
     * 圖示點擊事件回呼。
     */
    var onImageClick: (() -> Unit)? = null

    /**
     * 涵蓋此 View 內所有 UI 元件的 [PoiInfoBottomBarViewBinding] 實例。
     */
    val binding: PoiInfoBottomBarViewBinding

    /**
     * 初始化 PoiInfoBottomBarView。
     *
     * 初始化流程如下：
     * 1. 透過 [LayoutInflater] 膨脹版型 [R.layout.poi_info_bottom_bar_view]。
     * 2. 初始化 [binding] 並從膨脹後的 View 中取得各 UI 元件。
     * 3. 測量自身以便初始化佈局尺寸。
     * 4. 設定可點擊狀態與背景色。
     * 5. 設定所有互動元件的點擊監聽器。
     *
     * @param context Android 環境內容
     * @param attrs XML 屬性集合
     */
    init {
        // The two-argument inflate attaches the inflated children straight to this view.
        binding = PoiInfoBottomBarViewBinding.inflate(LayoutInflater.from(context), this)

        // 以未指定的尺寸預先測量自身
        measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )

        // Because the bar is clickable, it consumes touches on its own background, so they do not
        // fall through to views behind it.
        this.isClickable = true
        // This runs after the super constructor, so the white background overrides any background
        // given in XML attributes.
        this.setBackgroundColor(ContextCompat.getColor(context, R.color.white))

        // [圖示] 點擊監聽事件
        binding.secondaryImg.setOnClickListener { onImageClick?.invoke() }

        // [次要按鈕] 點擊監聽事件
        binding.secondaryButton.setOnClickListener { onSecondaryButtonClick?.invoke() }

        // [primaryButton] 點擊監聽事件
        binding.primaryButton.setOnClickListener { onPrimaryButtonClick?.invoke() }
    }
}
