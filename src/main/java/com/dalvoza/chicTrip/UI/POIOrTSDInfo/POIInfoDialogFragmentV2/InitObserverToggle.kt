package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

fun POIInfoDialogFragmentV2.initObserverToggle(isTrue: Boolean) {
    // The header animation and the bottom bar always get the same flag.
    toggleHeaderAnimation(isTrue)
    toggleBottomBar(isTrue)
}
