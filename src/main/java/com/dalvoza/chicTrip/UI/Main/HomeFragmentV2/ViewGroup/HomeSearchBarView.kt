package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.ViewGroup

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.HomeSearchBarViewBinding

/**
 * 首頁搜尋列 ViewGroup 視圖（View）
 * 負責呈現搜尋框 UI，並提供點擊回呼
 *
 * Home search bar view group.
 * Displays the input field and forwards clicks to the registered callbacks.
 */
class HomeSearchBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    // 以 ViewBinding 膨脹佈局並加入此 ViewGroup
    private val binding = HomeSearchBarViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 使用者按下整個搜尋列覆蓋視圖（root overlay）時觸發的回呼。
     */
    var onOverlayClick: (() -> Unit)? = null

    /**
     * Invoked on search button taps. Null means taps are ignored, as with the other callbacks.
     */
    var onSearchButtonClick: (() -> Unit)? = null

    /**
     * Invoked when vipButton is tapped.
     */
    var onIconClick: (() -> Unit)? = null

    /**
     * 搜尋框中的關鍵字（已去除前後空白）
     */
    internal var keyword: String
        get() = binding.searchInputText.text?.trim().toString()
        set(value) {
            // Stored as given; the getter trims it, so "  cafe " reads back as "cafe".
            binding.searchInputText.setText(value)
        }

    init {
        // 停用搜尋輸入欄，使其不可點擊，僅供展示
        binding.searchInputText.isEnabled = false

        // 防止連續點擊
        FunctionService.setOnSingleClickListener(binding.searchButton) {
            onSearchButtonClick?.invoke()
        }

        // The input is disabled, so taps on the bar are handled here through onOverlayClick.
        FunctionService.setOnSingleClickListener(binding.overlay) {
            onOverlayClick?.invoke()
        }

        FunctionService.setOnSingleClickListener(binding.vipButton) {
            onIconClick?.invoke()
        }

    }
    /**
     * 調整卡片外觀：實線時顯示邊框並移除 elevation，否則隱藏邊框並加上 elevation。
     *
     * @param isSolidLine true 表示顯示實線邊框。 / Whether the card shows a solid border.
     */
    internal fun setCardViewState(isSolidLine: Boolean) {
        // Exactly one of border or shadow shows: a primary-color stroke with no elevation, or a
        // transparent stroke with elevation.
        val borderColor = if (isSolidLine) R.color.primary_color else android.R.color.transparent
        binding.linkedCardView.setStrokeColor(ColorStateList.valueOf(context.getColor(borderColor)))
        val modifyNumber = if (isSolidLine) {
            0
        } else {
            // Elevation is in pixels; the _3sdp dimension is resolved to whole pixels here.
            context.resources.getDimensionPixelSize(R.dimen._3sdp)
        }
        binding.linkedCardView.cardElevation = modifyNumber.toFloat()
    }
}
