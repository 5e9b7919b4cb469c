package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

import android.animation.LayoutTransition

/**
 * While on, size and position changes inside the sheet (rows appearing, the header changing) are
 * animated instead of jumping.
 */
fun OthersCollectListDetailFragment.onContentChangeAnimListener(isEnabled: Boolean) {
    mBinding.sheetContainer.layoutTransition = if (isEnabled) {
        LayoutTransition().apply { enableTransitionType(LayoutTransition.CHANGING) }
    } else {
        null
    }
}

/**
 * The dimming overlay and the secondary header show only while the sheet covers the map.
 */
fun OthersCollectListDetailFragment.updateViewState(isSheetFull: Boolean) {
    setOverlayVisible(isSheetFull)
    setSecondaryViewVisible(isSheetFull)
}
