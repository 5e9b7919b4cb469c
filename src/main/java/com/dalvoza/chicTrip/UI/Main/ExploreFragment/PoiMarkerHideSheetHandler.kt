package com.dalvoza.chicTrip.UI.Main.ExploreFragment

/**
 * @brief
 *
 * When hide sheet for show POI marker cover header.
 **/
internal class PoiMarkerHideSheetHandler(
    private val fragment: ExploreFragment
) : Function0<Unit> {

    /**
     * Only hides the sheet, so the highlighted marker is no longer covered by it.
     */
    override fun invoke() {
        fragment.viewModel.sheetVisibleFlow.value = false
    }
}
