/*
 * After any item toggles, it sets select-all true only when every item is selected (3 of 3, not 2
 * of 3), then refreshes the theme view and notifies the change callback.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductThemeFilterSheetFragment.Adapter.ViewGroup

import com.dalvoza.chicTrip.UI.Main.HomeFragment.DataModel.HomeECProductCategoryItem

internal class ProductionItemViewListener(private val view: ECProductThemeItemView):  (HomeECProductCategoryItem) -> Unit {
    override fun invoke(it: HomeECProductCategoryItem) {
        val selectedItems = view.category.list.filter {
            it.isSelected
        }
        view.category.isAllSelected = (selectedItems.count() == view.category.list.count())
        view.refreshSelection()

        view.onItemChanged?.invoke()
    }
}
