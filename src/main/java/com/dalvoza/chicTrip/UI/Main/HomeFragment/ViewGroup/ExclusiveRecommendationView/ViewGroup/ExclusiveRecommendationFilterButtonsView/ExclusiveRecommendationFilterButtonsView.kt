/*
 * Custom ConstraintLayout holding a sort button and a category button that report taps through two
 * optional callbacks. The init block inflates and binds the layout, sets the sort label from
 * sortConditionEnum and styles the category button. Both click handlers read the field values
 * current at tap time. After changing categoryIdList, callers must call updateSortFilterView to
 * refresh the category label, the text and arrow color, and the background, since nothing else
 * redraws them. The margin setters change only the sort button's layout params.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.ExclusiveRecommendationView.ViewGroup.ExclusiveRecommendationFilterButtonsView

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import androidx.core.content.ContextCompat.getString
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.ExclusiveRecommendationView.DataModel.ECProductSortCondition.ECProductSortConditionEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.setOnSingleClickListener
import com.dalvoza.chicTrip.databinding.ExclusiveRecommendationFilterButtonsViewBinding

class ExclusiveRecommendationFilterButtonsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * 點選sort的callback
     */
    var sortClickListener: ((ECProductSortConditionEnum) -> Unit)? = null

    /**
     * 點選category的callback
     */
    var categoryClickListener: ((List<String>) -> Unit)? = null

    /**
     * 排序條件
     */
    var sortConditionEnum: ECProductSortConditionEnum = ECProductSortConditionEnum.NEW_PRODUCT

    /**
     * 選取的categoryId
     */
    internal var categoryIdList: List<String> = arrayListOf()

    internal val viewBind: ExclusiveRecommendationFilterButtonsViewBinding

    init {
        // 加入畫面並綁定view
        val view = LayoutInflater.from(context).inflate(R.layout.exclusive_recommendation_filter_buttons_view, this, false)
        // The layout is inflated without attaching and then added by hand, so the returned view is
        // the layout root that bind receives.
        addView(view)
        viewBind = ExclusiveRecommendationFilterButtonsViewBinding.bind(view)
        // 測量自己
        measure(
            MeasureSpec.UNSPECIFIED,
            MeasureSpec.UNSPECIFIED,
        )
        // 設定排序文字
        viewBind.sortFilterTextView.text = getString(context, sortConditionEnum.textId)
        // 更新sortFilter
        updateSortFilterView()
        // sort設定監聽器
        viewBind.sortFilterTextView.setOnSingleClickListener {
            // Passes the condition held when tapped, not the one present at setup.
            sortClickListener?.invoke(sortConditionEnum)
        }
        // category設定監聽器
        viewBind.categoryFilterTextView.setOnSingleClickListener {
            categoryClickListener?.invoke(categoryIdList)
        }
    }

    /**
     * 設定MaterialDivider是否顯示
     */
    fun setMaterialDividerVisibleState(show: Boolean) {
        viewBind.materialDivider.isVisible = show
    }

    /**
     * category的設定view
     */
    fun updateSortFilterView() {
        // 更新数字
        val categoryCount = getString(context, R.string.category) + if (categoryIdList.isEmpty()) {
            ""
        } else {
            " (${categoryIdList.size})"
        }
        // With three selected ids the label is the category string plus " (3)"; with an empty list
        // it is the category string alone.
        viewBind.categoryFilterTextView.text = categoryCount
        // 判斷函數
        val isDefault = { categoryIdList.isEmpty() }
        // 更新category的顏色
        val textColor = if (isDefault()) getColor(context, R.color.grey) else getColor(context, R.color.see_once_again)
        viewBind.categoryFilterTextView.run {
            setTextColor(textColor)
            // mutate gives this button its own drawable state so the tint does not spread to other
            // users of arrow_bottom_16; the tinted arrow goes on the end side.
            getDrawable(this@ExclusiveRecommendationFilterButtonsView.context, R.drawable.arrow_bottom_16)?.mutate()?.let { arrowBottomDrawable ->
                val arrowBottomColor = ColorStateList.valueOf(textColor)
                DrawableCompat.setTintList(arrowBottomDrawable, arrowBottomColor)
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    arrowBottomDrawable,
                    null,
                )
            }
            // 設定背景顏色
            val newBackgroundColor = if (isDefault()) {
                getColor(this@ExclusiveRecommendationFilterButtonsView.context, R.color.other_white2)
            } else {
                getColor(this@ExclusiveRecommendationFilterButtonsView.context, R.color.grey)
            }
            // The layout must give this view a GradientDrawable background, or the cast throws
            // ClassCastException; mutate keeps the color change from reaching other views sharing
            // that drawable's state.
            val backgroundDrawable = background as GradientDrawable
            backgroundDrawable.mutate()
            backgroundDrawable.setColor(newBackgroundColor)
            background = backgroundDrawable
        }
    }

    /**
     * 設定marginBottom
     */
    fun setMarginBottom(newMarginBottom: Int) {
        viewBind.sortFilterTextView.let {
            val layoutParam = it.layoutParams as ConstraintLayout.LayoutParams
            layoutParam.bottomMargin = newMarginBottom
            // Reassigning layoutParams requests a new layout so the margin takes effect; the value
            // is in pixels, and the params must be ConstraintLayout.LayoutParams.
            it.layoutParams = layoutParam
        }
    }

    /**
     * 設定marginTop
     */
    fun setMarginTop(newMarginTop: Int) {
        viewBind.sortFilterTextView.let {
            val layoutParam = it.layoutParams as ConstraintLayout.LayoutParams
            layoutParam.topMargin = newMarginTop
            it.layoutParams = layoutParam
        }
    }
}
