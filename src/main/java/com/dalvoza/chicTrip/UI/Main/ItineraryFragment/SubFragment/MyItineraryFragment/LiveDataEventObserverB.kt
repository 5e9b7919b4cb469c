/*
 * Has the same body as LiveDataEventObserverA: it refreshes member settings only when the boolean
 * event still has unhandled content.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment

import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

private class LiveDataEventObserverB(
    private val fragment: MyItineraryFragment
): (Event<Boolean>) -> Unit {
    override fun invoke(event: Event<Boolean>) {
        val content = event.getContentIfNotHandled()
        // 先確認事件是否已經處理過
        if (content != null) {
            // 事件未被處理過，則進行相應操作
            fragment.fetchMemberSettings()
        }
    }
}
