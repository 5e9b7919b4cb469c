/*
 * Shows the first selected entry's name on the top location label; with nothing selected, the
 * label is left unchanged.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationFilterSheetFragment

import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RalmeMexView.DataModel.RalmeMexLocationInfoObject

internal suspend fun LocationFilterSheetFragment.updateFilterLabel(
    array: List<RalmeMexLocationInfoObject>,
) {
    array.find { it.isSelected }?.let { location ->
        mBinding.topLocationLabel.text = location.name
    }
}
