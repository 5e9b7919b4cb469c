package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

/**
 * This shows nothing itself. It sets the state to false, then reloads the POI info.
 */
internal suspend fun showDeleteCommentSuccessMessage(fragment: POIInfoDialogFragmentV2) {
    POIInfoDialogFragmentV2Extension.updateState(fragment, false)
    POIInfoDialogFragmentV2Extension.reloadPOIInfo(fragment)
}
