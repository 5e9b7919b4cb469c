/*
 * A bottom bar that shows how many items are selected and holds a primary and a secondary button.
 * The host pushes the count in through setSelectedCount, which rewrites the count label and dims
 * both buttons at zero. BottomBarClickListener reads the count back through getSelectedCount and
 * invokes onPrimaryActionClick or onSecondaryActionClick only when it is non-zero.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail.ViewGroup

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.SelfCollectListBottomBarViewBinding

class SelfCollectListBottomBarView : ConstraintLayout {

    private val binding: SelfCollectListBottomBarViewBinding

    /**
     * Starts at 0, so a fresh bar shows a zero count with dimmed buttons.
     */
    private var selectedCount = 0

    var onPrimaryActionClick: (() -> Unit)? = null

    var onSecondaryActionClick: (() -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflate the view using the layout file
        val inflatedView = LayoutInflater.from(context).inflate(R.layout.self_collect_list_bottom_bar_view, this, false)
        addView(inflatedView)

        binding = SelfCollectListBottomBarViewBinding.bind(inflatedView)

        // Prevent clicks on this view from being passed to the views underneath it.
        isClickable = true

        measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)

        binding.secondaryButton.setOnClickListener(BottomBarClickListener(this, SecondActionCode.ROUTE_SAVE_NORMAL))

        binding.primaryButton.setOnClickListener(BottomBarClickListener(this, PrimaryActionCode.SHARE))

        // Runs once so the label and button alpha match the initial count before any host call.
        setSelectedCount(selectedCount)
    }

    fun setSelectedCount(count: Int) {
        selectedCount = count
        // 字串資源抓下來是 "%i" 把他替換成實際的數字
        val text = ContextCompat.getString(context, R.string.collect_list_selected_count).replace("%i", selectedCount.toString())
        val spannable = SpannableString(text)
        // 將 countText 部分裡面的「數字」設成有顏色的效果
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context , R.color.hex_089CF7)) , 0 , selectedCount.toString().length , Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.countText.text = spannable
        // 當使用者選取數大於 0 時就閃現外觀不透明模式
        binding.primaryButton.alpha = if (selectedCount > 0) 1f else 0.5f
        binding.secondaryButton.alpha = if (selectedCount > 0) 1f else 0.5f
    }

    fun getSelectedCount(): Int {
        return selectedCount
    }
}
