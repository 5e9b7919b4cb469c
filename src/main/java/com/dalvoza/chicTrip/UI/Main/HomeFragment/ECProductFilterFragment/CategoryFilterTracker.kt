/*
 * Applies a theme-category selection. It stores the selection in the view model's config together
 * with the number of selected items, then resets the product search. It requests another page when
 * the view model reports one, and finally logs the selected item names to analytics.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductFilterFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.Main.HomeFragment.DataModel.HomeECProductCategory
import com.dalvoza.chicTrip.UI.Main.HomeFragment.DataModel.HomeECProductCategoryItem
import com.dalvoza.chicTrip.UI.Main.HomeFragment.DataModel.HomeECProductConfigObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ECProductFilter.ECProductFilterFragmentGABuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class CategoryFilterTracker(
    private val result: List<HomeECProductCategory>,
    private val fragment: ECProductFilterFragment
) {
    operator fun invoke() {
        // Flattens every category's item list into one list and counts the selected items; e.g.
        // two categories with 3 and 1 selected items store a count of 4.
        fragment.viewModel.homeConfig.value = HomeECProductConfigObject(
            result.fold(mutableListOf<HomeECProductCategoryItem>()) { list, it ->
                list.apply { addAll(it.list) }
            }.count { item -> item.isSelected },
            result
        )
        fragment.viewModel.resetProductSearch()
        // This is read after the reset, so it sees whatever hasNextPage value resetProductSearch
        // leaves.
        if (fragment.viewModel.hasNextPage.value) {
            // The request is launched on Dispatchers.Default inside the fragment's lifecycle
            // scope.
            fragment.lifecycleScope.launch(Dispatchers.Default) { EcProductApiTrigger(fragment)() }
        }
        // Sends the names of the selected items, joined with semicolons, through
        // CategoryItemLabel; e.g. selected items named A and B are logged as "A;B".
        ECProductFilterFragmentGABuilder().onHomeRecommendProductFilter(
            result.fold(mutableListOf<HomeECProductCategoryItem>()) { list, it ->
                list.apply { addAll(it.list) }
            }.filter { item -> item.isSelected }.joinToString(";", transform = CategoryItemLabel)
        )
    }
}
