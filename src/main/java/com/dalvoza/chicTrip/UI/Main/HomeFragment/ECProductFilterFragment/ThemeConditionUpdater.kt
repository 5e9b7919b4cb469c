/*
 * Refreshes the filter buttons from the currently selected category ids.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductFilterFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ThemeConditionUpdater(
    private val fragment: ECProductFilterFragment
) : suspend () -> Unit {
    override suspend fun invoke() {
        val categoryIdList = mutableListOf<String>()
        // The ids are gathered on Dispatchers.Default; the list is then given to the button view
        // and the view is refreshed on the caller's dispatcher.
        withContext(Dispatchers.Default) { ThemeCategoryIdCollector(fragment, categoryIdList)() }
        fragment.binding.filterButtons.run {
            this.categoryIdList = categoryIdList
            updateSortFilterView()
        }
    }
}
