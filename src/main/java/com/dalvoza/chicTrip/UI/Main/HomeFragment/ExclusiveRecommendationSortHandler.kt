/*
 * Shows a bottom sheet of all exclusive-recommendation sort conditions and applies the one the
 * user picks. On invoke it builds one option per enum entry and marks the view's current condition
 * as selected. It then shows a FilterSheetFragment whose listener maps the picked id back to an
 * enum, redisplays EC products with the current config and logs the sort name to Google Analytics.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.HomeFragment.FilterSheetFragment.DataModel.ClassificationInfoObject
import com.dalvoza.chicTrip.UI.Main.HomeFragment.FilterSheetFragment.FilterSheetFragment
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.ExclusiveRecommendationView.DataModel.ECProductSortCondition.ECProductSortConditionEnum
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.Home.HomeFragmentGABuilder
import kotlinx.coroutines.launch

/**
 * 专属推荐的排序条件选择处理类。
 *
 * 该类实现了 (ECProductSortConditionEnum) -> Unit 函数类型，
 * 被调用时弹出 [FilterSheetFragment] 供用户选择排序条件。
 *
 * 功能包括：
 * 1. 以全部排序条件构建选项列表，并标记当前选中的条件
 * 2. 显示排序条件选择 UI（FilterSheetFragment）
 * 3. 用户选择后按所选排序条件刷新 EC 商品，并记录 Google Analytics 事件
 *
 * @param fragment [HomeFragment]，用于获取 ViewModel、Context、UI元素等。
 */
class ExclusiveRecommendationSortHandler(
    private val fragment: HomeFragment
) : (ECProductSortConditionEnum) -> Unit {
    
    override fun invoke(sortCondition: ECProductSortConditionEnum) {
        // Runs in the view lifecycle scope, so the work is cancelled if the view is destroyed
        // first.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val list = ArrayList<ClassificationInfoObject>()
            // The selected mark comes from the view's current state; the sortCondition argument
            // passed to invoke is not read.
            val currentSelection = fragment.mBinding.exclusiveRecommendationView.getSortConditionEnum()
            // Each option's id is the entry's string resource id as text, so the listener can
            // match a picked option back to its enum entry.
            ECProductSortConditionEnum.entries.forEach { item ->
                list.add(
                    ClassificationInfoObject(
                        id = item.textId.toString(),
                        name = ContextCompat.getString(fragment.requireContext(), item.textId),
                        isSelected = item == currentSelection
                    )
                )
            }
            (FilterSheetFragment().apply {
                // An id that matches no entry falls back to NEW_PRODUCT. The refresh uses whatever
                // ecProductConfig holds at pick time.
                selectListener = { item ->
                    val ecProductSortCondition =
                        ECProductSortConditionEnum.entries.firstOrNull { it.textId.toString() == item.id }
                            ?: ECProductSortConditionEnum.NEW_PRODUCT
                    
                    // 刷新 Views
                    val config = fragment.viewModel.ecProductConfig.value
                    fragment.showEcProductFilter(
                        config = config,
                        sortCondition = ecProductSortCondition
                    )
                    
                    // Google Analytics
                    HomeFragmentGABuilder().onHomeRecommendProductSort(
                        sortType = ContextCompat.getString(
                            fragment.requireContext(),
                            ecProductSortCondition.textId
                        ),
                    )
                }
            }).apply {
                // The sheet receives its title and option list through its arguments bundle.
                arguments = bundleOf(
                    "mTitle" to ContextCompat.getString(
                        fragment.requireContext(),
                        R.string.home_hothits_classificationtitle_text
                    ),
                    "mItemList" to list
                )
                // Uses the home fragment's child manager, with the sheet's class name as the tag.
                show(
                    this@ExclusiveRecommendationSortHandler.fragment
                        .childFragmentManager,
                    FilterSheetFragment::class.java.name
                )
            }
        }
    }
}
