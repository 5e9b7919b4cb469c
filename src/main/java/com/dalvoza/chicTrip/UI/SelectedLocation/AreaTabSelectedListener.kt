package com.dalvoza.chicTrip.UI.SelectedLocation

import areatab.AreaTabModel

/**
 * Forwards area tab selection events into the selected-location screen state.
 */
internal class AreaTabSelectedListener(
    private val fragment: SelectedLocationFragment
) : (AreaTabModel) -> Unit {
    override fun invoke(areaTab: AreaTabModel) {
        // Only the tab is passed on here; isSelect flags on the tab list are not touched.
        fragment.viewModel.areasFlow.value = areaTab
    }
}
