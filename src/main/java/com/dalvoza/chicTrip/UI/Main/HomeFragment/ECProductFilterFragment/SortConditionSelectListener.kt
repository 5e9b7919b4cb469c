/*
 * Responds to a sort-button event by launching FilterBottomsSheetLauncher in the fragment's
 * lifecycle scope. The enum passed in is not used, because the sheet reads the condition from the
 * filter buttons.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductFilterFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.ExclusiveRecommendationView.DataModel.ECProductSortCondition.ECProductSortConditionEnum
import kotlinx.coroutines.launch

internal class SortConditionSelectListener(
    private val fragment: ECProductFilterFragment
) : Function1<ECProductSortConditionEnum, Unit> {
    override fun invoke(it: ECProductSortConditionEnum) {
        fragment.lifecycleScope.launch { FilterBottomsSheetLauncher(fragment)() }
    }
}
