/*
 * Passes one boolean to both the header animation toggle and the bottom bar toggle, header first.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2Extension.toggleHeaderAnimation
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2Extension.toggleBottomBar

fun POIInfoDialogFragmentV2.initObserverToggle(isTrue: Boolean) {
    toggleHeaderAnimation(isTrue)
    toggleBottomBar(isTrue)
}
