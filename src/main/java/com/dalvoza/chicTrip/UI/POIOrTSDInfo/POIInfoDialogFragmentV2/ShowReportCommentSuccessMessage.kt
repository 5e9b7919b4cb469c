/*
 * Reloads the fragment's POI info through the extension helper, passing false.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

internal suspend fun showReportCommentSuccessMessage(fragment: POIInfoDialogFragmentV2) {
    with(POIInfoDialogFragmentV2Extension) { fragment.reloadPOIInfo(false) }

}
