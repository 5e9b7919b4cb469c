/*
 * Accepts an event of any type, and invoke returns without doing anything.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

/**
 * 收到 MapToFindAttractions 事件時不做任何處理
 */
internal class MapToFindHandler(
    private val event: Any
) {
    operator fun invoke() {
    }
}
