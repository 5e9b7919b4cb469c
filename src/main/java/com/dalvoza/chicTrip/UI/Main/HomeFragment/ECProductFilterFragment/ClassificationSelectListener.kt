/*
 * Handles a sort option picked in the filter sheet. It maps the option back to a sort condition,
 * stores that condition in the view model and restarts the product search. It then requests a page
 * if more are available and logs the chosen option's name.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductFilterFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.Main.HomeFragment.FilterSheetFragment.DataModel.ClassificationInfoObject
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.ExclusiveRecommendationView.DataModel.ECProductSortCondition.ECProductSortConditionEnum
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ECProductFilter.ECProductFilterFragmentGABuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ClassificationSelectListener(
    private val fragment: ECProductFilterFragment
) : Function1<ClassificationInfoObject, Unit> {
    override fun invoke(classification: ClassificationInfoObject) {
        // Matches the stringified text id that ClassificationBuilder wrote into the option id; an
        // id that matches no entry falls back to NEW_PRODUCT.
        val sortCondition =
            ECProductSortConditionEnum.entries.find { it.textId.toString() == classification.id }
                ?: ECProductSortConditionEnum.NEW_PRODUCT
        fragment.viewModel.sortCondition.value = sortCondition
        // The reset comes after the new sort condition is stored, so the request launched below
        // uses the new sort.
        fragment.viewModel.resetProductSearch()
        if (fragment.viewModel.hasNextPage.value) {
            fragment.lifecycleScope.launch(Dispatchers.Default) { EcProductApiTrigger(fragment)() }
        }
        ECProductFilterFragmentGABuilder().onHomeRecommendProductSort(classification.name)
    }
}
