/*
 * Syncs the filter buttons with the sort condition: stores the view model's current condition on
 * the button view and shows that condition's text label.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductFilterFragment

import androidx.core.content.ContextCompat
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.ExclusiveRecommendationView.DataModel.ECProductSortCondition.ECProductSortConditionEnum

internal class SortConditionButtonUpdater(
    private val fragment: ECProductFilterFragment
) : suspend (ECProductSortConditionEnum) -> Unit {
    override suspend fun invoke(it: ECProductSortConditionEnum) {
        fragment.binding.filterButtons.run {
            // Uses the view model's value, not the argument passed in.
            sortConditionEnum = fragment.viewModel.sortCondition.value
            viewBind.sortFilterTextView.text = ContextCompat.getString(context, sortConditionEnum.textId)
        }
    }
}
