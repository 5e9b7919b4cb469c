package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

/**
 * 景點資訊頁 - 底部「導航」按鈕
 */
class BottomNavigationClickAction constructor(
    private val fragment: POIInfoDialogFragmentV2,
) : () -> Unit {

    override fun invoke() {
        // The navigation event is logged on every tap, after the sheet call.
        showNavigationTypeSheet(fragment)

        fragment.analyticsBuilder?.onPOIDetailBottomNavigation()
    }

}
