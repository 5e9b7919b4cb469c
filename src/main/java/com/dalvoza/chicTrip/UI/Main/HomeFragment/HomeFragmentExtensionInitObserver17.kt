/*
 * Shows the first selected classification's name as the category filter text; the text stays
 * unchanged when nothing is selected or the name is null or empty.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import com.dalvoza.chicTrip.UI.Main.HomeFragment.FilterSheetFragment.DataModel.ClassificationInfoObject

internal suspend fun HomeFragment.homeFragmentExtensionInitObserver17(
    list: List<ClassificationInfoObject>
) {
    val name =
        list.firstOrNull { it.isSelected }?.name
            .orEmpty()
    if (name.isEmpty()) return
    binding.ralmeMexView.categoryFilterText = name
}
