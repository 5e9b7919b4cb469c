/*
 * Suspend predicate that ignores the given sort condition and returns true only while the fragment
 * is added to its host.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductFilterFragment

import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.ExclusiveRecommendationView.DataModel.ECProductSortCondition.ECProductSortConditionEnum

internal class SortConditionChecker(
    private val fragment: ECProductFilterFragment
) : suspend (ECProductSortConditionEnum) -> Boolean {
    override suspend fun invoke(it: ECProductSortConditionEnum) = fragment.isAdded
}
