package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment

import flowevent.AppFlowEvent

class AppFlowEventHandleAction(
    private val event: Any?,
    private val fragment: POIInfoDialogFragment
) {

    suspend operator fun invoke() {
        // Any AppFlowEvent reloads the detail; other events are ignored.
        when (event) {
            is AppFlowEvent -> {
                fragment.viewModel.getPoiDetail(fragment.poiId)
            }
        }
    }

}
