package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.AppBarView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper
import com.dalvoza.chicTrip.databinding.PoiInfoAppBarViewBinding

/**
 * SPOT 資訊對話框頂部操作列自訂元件。
 *
 * 此 View 依據 [R.layout.poi_info_app_bar_view] 版型進行膨脹，
 * 並透過 ViewBinding 統一管理 UI 元件。
 *
 * 主要功能：
 * - 返回按鈕點擊事件通知。
 * - 分享按鈕點擊事件通知。
 * - 收藏按鈕點擊事件通知。
 * - 初始化收藏按鈕圖示。
 * - 標題文字顯示控制。
 * - 分隔線透明度控制。
 */
class PoiInfoAppBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * 返回按鈕點擊事件回呼。
     */
    var onBackClick: (() -> Unit)? = null

    /**
     * 收藏按鈕點擊事件回呼。
     */
    var onFavoriteClick: (() -> Unit)? = null

    /**
     * 分享按鈕點擊事件回呼。
     */
    var onShareClick: (() -> Unit)? = null

    /**
     * 涵蓋此 View 內所有 UI 元件的 [PoiInfoAppBarViewBinding] 實例。
     */
    val binding: PoiInfoAppBarViewBinding

    /**
     * 初始化 PoiInfoAppBarView。
     *
     * 初始化流程如下：
     * 1. 透過 [LayoutInflater] 膨脹版型 [R.layout.poi_info_app_bar_view]。
     * 2. 初始化 [binding] 並從膨脹後的 View 中取得各 UI 元件。
     * 3. 測量自身以便初始化佈局尺寸。
     * 4. 初始化收藏按鈕圖示樣式。
     * 5. 設定所有互動元件的點擊監聽器。
     *
     * @param context Android 環境內容
     * @param attrs XML 屬性集合
     */
    init {
        // The two-argument inflate attaches the layout's children directly to this view. The
        // binding must be set here, before the listeners below use it.
        binding = PoiInfoAppBarViewBinding.inflate(LayoutInflater.from(context), this)

        // 以未指定的尺寸預先測量自身
        measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )

        // The favorite view receives both icons at construction, before any click callback can
        // fire.
        binding.favoriteView.setFavoriteResource(
            R.drawable.icon_favorite,
            R.drawable.icon_favorite_out_line
        )

        // [返回按鈕] 點擊監聽事件
        binding.backImg.setOnClickListener { onBackClick?.invoke() }

        // [收藏按鈕] 點擊監聽事件
        binding.favoriteView.setOnClickListener { onFavoriteClick?.invoke() }

        // [分享按鈕] 點擊監聽事件
        binding.shareImg.setOnClickListener { onShareClick?.invoke() }
    }

    // ==================== Internal ====================

    /**
     * 頂部標題文字內容。
     */
    internal var mText: String
        get() = binding.textView.text.toString()
        set(value) {
            binding.textView.text = value
        }

    /**
     * 頂部標題文字透明度。
     *
     * 當透明度為 1 時淡入顯示；其餘時間淡出隱藏。
     */
    internal var mTextViewAlpha: Float
        get() = binding.textView.alpha
        set(value) {
            // Only exactly 1f fades the title in; any other value, such as 0.99f, fades it out.
            // The value is never stored, so the getter returns the current animated alpha, which
            // may still be changing.
            if (value == 1f) {
                with(UIFunctionHelper) {
                    binding.textView.fadeInAnim { }
                }
            } else {
                with(UIFunctionHelper) {
                    binding.textView.fadeOutAnim { }
                }
            }
        }

    /**
     * 頂部分隔線透明度。
     */
    internal var mDividerViewAlpha: Float
        get() = binding.dividerView.alpha
        set(value) {
            // Unlike the title, the divider takes the value at once, with no animation.
            binding.dividerView.alpha = value
        }
}
