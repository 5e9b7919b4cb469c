package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductThemeFilterSheetFragment

import android.util.TypedValue
import android.view.Gravity
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R

/**
 * 監聽 RecyclerView 的滾動事件，依目前的垂直滾動偏移量
 * 動態調整標題文字的大小與對齊方式。
 *
 * ### 功能說明
 * 1. 取得 RecyclerView 目前的垂直滾動偏移量；
 * 2. 根據滾動距離計算比例 `scrollFraction`（最大 1.0）；
 * 3. 利用比例以線性插值計算文字大小；
 * 4. 當滾動比例超過 0.1 時標題置中，否則靠 start 對齊；
 * 5. 同步更新標題文字大小與對齊方式。
 *
 * @property fragment 所屬的 [ECProductThemeFilterSheetFragment] 實例，用於取得資源與 Binding 物件。
 */
class ECProductThemeFilterSheetFragmentExtensionInitRecyclerView2(private val fragment: ECProductThemeFilterSheetFragment) :
    RecyclerView.OnScrollListener() {

    /**
     * 當 RecyclerView 發生滾動時呼叫。
     *
     * 此方法依據 RecyclerView 目前的垂直滾動偏移量，
     * 計算出新的標題文字尺寸與對齊方式。
     *
     * @param recyclerView 觸發滾動事件的 RecyclerView。
     * @param dx           水平滾動位移（未使用）。
     * @param dy           垂直滾動位移（未使用）。
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // --- 參數設定 ---
        val imageHeight = fragment.requireContext().resources.getDimensionPixelOffset(R.dimen.dp_240)  // 計算比例用的滾動距離（px）
        // Sizes are read as pixels, so they must be applied with COMPLEX_UNIT_PX below; using SP
        // would scale them a second time.
        val startTextSize = fragment.requireContext().resources.getDimensionPixelOffset(R.dimen.dp_20) // 滑動起始標題字型大小
        val endTextSize = fragment.requireContext().resources.getDimensionPixelOffset(R.dimen.dp_16) // 滑動結束後標題字型大小
        val scrollRange = imageHeight.toFloat() // 動畫滾動的最大範圍

        // --- 計算滾動比例 ---
        val scrollOffset =
            fragment.binding.rvCategory.computeVerticalScrollOffset() // 目前垂直滾動距離
        // Example: a range of 720 px and an offset of 360 px give 0.5, and with start 60 px and
        // end 48 px the size becomes 54 px. Offsets past 720 px stay at 1.
        val scrollFraction = (
            scrollOffset.toFloat() / scrollRange // 上限為 1
        ).coerceAtMost(1f)

        // --- 插值計算目前文字尺寸 ---
        // 使用線性插值公式：
        // textSize = startSize - (startSize - endSize) * scrollFraction
        // 當 scrollFraction = 0 → startTextSize，當 = 1 → endTextSize
        val targetTextSize =
            startTextSize - (startTextSize - endTextSize) * scrollFraction

        // --- 判斷 Gravity（文字對齊方式）---
        // 當滑動比例超過 0.1 時標題置中，否則靠 start 對齊
        val targetGravity = if (scrollFraction > 0.1) Gravity.CENTER else Gravity.START

        // --- 套用至 UI ---
        fragment.binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, targetTextSize)
        // Alignment switches from START to CENTER once the offset passes a tenth of the range, for
        // example 72 px of 720.
        fragment.binding.tvTitle.gravity = targetGravity
    }
}
