/*
 * Requests the fragment's detail, passing true, only when the given item is an AppFlowEvent; any
 * other item is ignored.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment

import flowevent.AppFlowEvent

internal class AppFlowEventHandler(
    private val item: Any,
    private val fragment: TSDInfoDialogFragment
) {
    fun run() {
        when (item) {
            is AppFlowEvent -> {
                fragment.requestDetail(true)
            }
        }
    }
}
