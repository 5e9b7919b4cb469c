/*
 * Events that the floating dot posts to the app's flow event bus.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.SmallWhiteDotButton

sealed class SmallWhiteDotButtonFlowEvent{

    // 小白點Service被點擊時，通知主APP
    data class OnClickSmallWhiteDotEvent(
        val isClick: Boolean
    ) : SmallWhiteDotButtonFlowEvent()

}
