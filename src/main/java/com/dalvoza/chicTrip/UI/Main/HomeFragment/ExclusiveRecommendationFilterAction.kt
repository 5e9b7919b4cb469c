/*
 * Opens a filter sheet for recommended products that receives the current category menu through
 * its arguments. The sheet returns the edited menu through onFilterApplied, which re-renders the
 * filter panel with the current sort and logs the selection; a null menu does nothing.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.UI.Main.HomeFragment.DataModel.HomeECProductCategory
import com.dalvoza.chicTrip.UI.Main.HomeFragment.DataModel.HomeECProductConfigObject
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductThemeFilterSheetFragment.ECProductThemeFilterSheetFragment
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.Home.HomeFragmentGABuilder

/**
 * The list argument is ignored, and viewModel.ecProductConfig must already hold a
 * HomeECProductConfigObject, since the hard cast throws otherwise.
 */
internal fun HomeFragment.ECProductFiltersAction(): (List<String>) -> Unit = {
    val filterOptions = (viewModel.ecProductConfig.value as HomeECProductConfigObject).categoryMenu
    val onCategoriesChanged: (List<HomeECProductCategory>?) -> Unit = { categories ->
        categories?.also { menu ->
            val abc = menu.flatMap { it.list }.filter { it.isSelected }
            //send api count
            val categorySelectedCount = abc.count()
            //show panel display title
            val config = HomeECProductConfigObject().also {
                it.categoryMenu = menu
                it.categorySelectedCount = categorySelectedCount
            }
            // A fresh config carries only the edited menu and its count of selected items across
            // all categories.
            showEcProductFilter(config, binding.exclusiveRecommendationView.getSortConditionEnum())
            //google analytics
            menu.map { it.list.filter { item -> item.isSelected }.map { item -> item.name } }.flatten().joinToString(";") {it}.also {
                // Selected names from every category are joined with semicolons, so A and B in one
                // category plus C in another give "A;B;C".
                HomeFragmentGABuilder().onHomeRecommendProductFilter(type = it)
            }
        }
    }
    ECProductThemeFilterSheetFragment().apply {
        onFilterApplied = onCategoriesChanged
        arguments = bundleOf("mFilterOptions" to filterOptions)
    }.show(childFragmentManager, ECProductThemeFilterSheetFragment::class.java.name)
}
