/*
 * Moves the tab layout to the tab that matches an enum and raises its isTabSelected flag for 250
 * ms.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import android.os.Handler
import android.os.Looper
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.TabLayoutView.DataModel.POIInfoTabTypeEnum

fun POIInfoDialogFragmentV2.initObserverScrollToTab(tabEnum: POIInfoTabTypeEnum) {
    val binding = this.binding
    val tabListV = binding.tabLayoutView    //tab layout container
    var tabNum = tabListV.mTabEnumList.indexOf(tabEnum)  //被點選的 tab number
    // indexOf returns -1 for an enum not in the list, so nothing happens.
    if (tabNum != -1) {
        tabListV.isTabSelected = true
        // clear the flag again after 250 ms
        Handler(Looper.getMainLooper()).postDelayed({
            tabListV.isTabSelected = false
        }, 250)

        // mTabEnumList and tabViews can differ in size; for example, index 3 with three tab views
        // is skipped.
        if (tabNum in 0 until tabListV.tabViews.size) {
            tabListV.binding.tabLayout.post {
                tabListV.moveToTab(tabNum)
            }
        }
    }
}
