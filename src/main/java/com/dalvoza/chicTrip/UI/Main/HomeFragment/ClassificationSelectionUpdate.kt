/*
 * Rebuilds the nativeAd list so that only entries whose id matches the given classification are
 * flagged selected.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import com.dalvoza.chicTrip.UI.Main.HomeFragment.FilterSheetFragment.DataModel.ClassificationInfoObject

// Marks only the given classification as selected.
internal suspend fun updateClassificationSelection(
    fragment: HomeFragment,
    classification: ClassificationInfoObject,
) {
    // Each entry is copied before its flag is set, and a new list is assigned, so the old objects
    // keep their flags. With ids [1, 2, 3] and classification id 2, the flags become [false, true,
    // false]. If no id matches, all flags become false.
    fragment.viewModel.nativeAd.value =
        fragment.viewModel.nativeAd.value.map { existed ->
            existed.copy().apply { isSelected = existed.id == classification.id }
        }.toMutableList()
}
