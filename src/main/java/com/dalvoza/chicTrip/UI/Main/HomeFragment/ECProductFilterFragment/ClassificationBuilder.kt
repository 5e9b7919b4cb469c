/*
 * Builds one sort option for each ECProductSortConditionEnum entry and appends it to the caller's
 * list, in enum order. Only the option equal to the currently active condition is marked selected.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductFilterFragment

import androidx.core.content.ContextCompat
import com.dalvoza.chicTrip.UI.Main.HomeFragment.FilterSheetFragment.DataModel.ClassificationInfoObject
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.ExclusiveRecommendationView.DataModel.ECProductSortCondition.ECProductSortConditionEnum

internal class ClassificationBuilder(
    private val classifications: MutableList<ClassificationInfoObject>,
    private val fragment: ECProductFilterFragment,
    private val currentSortConditionEnum: ECProductSortConditionEnum
) {
    /**
     * The return value is the list of add() results; callers read the filled list instead.
     */
    operator fun invoke() = ECProductSortConditionEnum.entries.map { sortCondition ->
        ClassificationInfoObject(
            id = sortCondition.textId.toString(),
            name = ContextCompat.getString(fragment.requireContext(), sortCondition.textId),
            isSelected = sortCondition == currentSortConditionEnum
        ).let(classifications::add)
    }
}
