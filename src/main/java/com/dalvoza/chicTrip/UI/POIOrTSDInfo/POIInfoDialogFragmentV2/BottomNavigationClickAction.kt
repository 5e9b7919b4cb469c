/*
 * Handles the bottom navigation button by opening the fragment's navigation-type sheet, then
 * logging an analytics event when the fragment has an analytics builder.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2Extension.showNavigationTypeSheet

/**
 * 景點資訊頁 - 底部「導航」按鈕
 */
class BottomNavigationClickAction constructor(
    private val fragment: POIInfoDialogFragmentV2,
) : () -> Unit {

    override fun invoke() {
        fragment.showNavigationTypeSheet()

        fragment.analyticsBuilder?.onPOIDetailBottomNavigation()
    }

}
