/*
 * Builds the tab selection callback, which forwards each tab it receives to the fragment extension
 * scrollToTab and adds no check or state of its own.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.TabLayoutView.DataModel.POIInfoTabTypeEnum
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2Extension.scrollToTab

internal fun interface POIInfoDialogFragmentV2ExtensionInitTabLayoutView1 {
    operator fun invoke(tab: POIInfoTabTypeEnum)
}

internal fun POIInfoDialogFragmentV2.initTabLayoutView1(): POIInfoDialogFragmentV2ExtensionInitTabLayoutView1 =
    POIInfoDialogFragmentV2ExtensionInitTabLayoutView1 { tab ->
        scrollToTab(tab)
    }
