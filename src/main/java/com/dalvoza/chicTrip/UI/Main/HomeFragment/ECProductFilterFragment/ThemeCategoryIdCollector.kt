/*
 * Appends the ids of all selected items across every category menu in the view model's config to
 * the caller's list, in menu order. For example, selected items x in the first menu and y in the
 * second add x, then y.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductFilterFragment

import com.dalvoza.chicTrip.UI.Main.HomeFragment.DataModel.HomeECProductCategoryItem

internal class ThemeCategoryIdCollector(
    private val fragment: ECProductFilterFragment,
    private val categoryIdList: MutableList<String>
) {
    operator fun invoke() = categoryIdList.addAll(
        fragment.viewModel.homeConfig.value.categoryMenu.fold(
            mutableListOf<HomeECProductCategoryItem>()
        ) { accumulator, item -> accumulator.apply { addAll(item.list) } }
            .filter(HomeECProductCategoryItem::isSelected)
            .map(HomeECProductCategoryItem::id)
    )
}
