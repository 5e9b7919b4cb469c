/*
 * Submits a category list to the adapter, then refreshes the reset button so it reflects that same
 * list.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductThemeFilterSheetFragment

import com.dalvoza.chicTrip.UI.Main.HomeFragment.DataModel.HomeECProductCategory

internal suspend fun submitCategories(fragment: ECProductThemeFilterSheetFragment, categories: List<HomeECProductCategory>) {
    fragment.mAdapter.submitList(categories)
    fragment.updateResetButtonState()
}
