/*
 * Opens the theme filter bottom sheet with the current category menu as its options. The applied
 * result goes to CategoryResultHandler, which updates the config and reloads products.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductFilterFragment

import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductThemeFilterSheetFragment.ECProductThemeFilterSheetFragment

internal class ThemeFilterLauncher(
    private val fragment: ECProductFilterFragment
) : Function1<List<String>, Unit> {
    /**
     * The passed id list is not used; the sheet gets its options from the view model's config.
     */
    override fun invoke(it: List<String>) {
        val resultHandler = CategoryResultHandler(fragment)
        ECProductThemeFilterSheetFragment().apply {
            onFilterApplied = resultHandler
            arguments = bundleOf("mFilterOptions" to fragment.viewModel.homeConfig.value.categoryMenu)
        }.show(
            fragment.childFragmentManager,
            ECProductThemeFilterSheetFragment::class.java.name
        )
    }
}
