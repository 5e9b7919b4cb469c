/*
 * Runs the activity's small white dot click handler on its mSmallWhiteDotView when a click event
 * arrives.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.SmallWhiteDotButton.SmallWhiteDotButtonFlowEvent

fun handleSmallWhiteDotClick(item: Any, activity: MainActivity) {
    // Items of other types are ignored.
    if (
        item is SmallWhiteDotButtonFlowEvent.OnClickSmallWhiteDotEvent
    ) {
        activity.onClickSmallWhiteDotView(activity.mSmallWhiteDotView)
    }
}
