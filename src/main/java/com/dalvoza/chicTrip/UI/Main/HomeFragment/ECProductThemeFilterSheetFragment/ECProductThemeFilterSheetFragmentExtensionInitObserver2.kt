package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductThemeFilterSheetFragment

import com.dalvoza.chicTrip.UI.Main.HomeFragment.DataModel.HomeECProductCategory

context(fragment: ECProductThemeFilterSheetFragment)
internal suspend fun submitCategories(categories: List<HomeECProductCategory>) {
    fragment.mAdapter.submitList(categories)
    fragment.updateResetButtonState()
}
