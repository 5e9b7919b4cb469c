package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment

import flowevent.AppFlowEvent

class AppFlowEventHandleAction(
    private val event: Any?,
    private val fragment: POIInfoDialogFragment
) {

    suspend operator fun invoke() {
        // Any AppFlowEvent reloads the detail with ad data; other events are ignored.
        when (event) {
            is AppFlowEvent -> {
                loadPoiDetail(fragment, needUpdateAdData = true)
            }
        }
    }

}
