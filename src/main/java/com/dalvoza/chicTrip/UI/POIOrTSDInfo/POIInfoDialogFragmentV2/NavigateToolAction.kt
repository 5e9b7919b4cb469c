/*
 * Runs as a no-argument click handler that opens the fragment's navigation type sheet. It records
 * no analytics event itself.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2Extension.showNavigationTypeSheet

class NavigateToolAction(
    private val poiInfoFragment: POIInfoDialogFragmentV2
) : () -> Unit {

    override fun invoke() {
        poiInfoFragment.showNavigationTypeSheet()
    }
}
