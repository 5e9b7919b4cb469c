/*
 * Restores the second location label to full opacity, ending the dimming set in selectLocation,
 * and shows the first selected entry's name.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationFilterSheetFragment

import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RalmeMexView.DataModel.RalmeMexLocationInfoObject

internal suspend fun LocationFilterSheetFragment.updateFilterLabelAndAlpha(
    data: List<RalmeMexLocationInfoObject>
) {
    mBinding.secondLocationLabel.alpha = 1.0f
    // With no selected entry, the label keeps its old text but still becomes opaque.
    data.find { it.isSelected }?.let { selectedItem ->
        mBinding.secondLocationLabel.text = selectedItem.name
    }
}
