/*
 * Builds a suspend tab callback that ignores which tab it receives and answers only whether the
 * fragment is currently added to its activity.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.TabLayoutView.DataModel.POIInfoTabTypeEnum

internal fun interface POIInfoDialogFragmentV2ExtensionInitObserver9 {
    suspend operator fun invoke(tab: POIInfoTabTypeEnum): Boolean
}

internal fun POIInfoDialogFragmentV2.initObserver9(): POIInfoDialogFragmentV2ExtensionInitObserver9 =
    POIInfoDialogFragmentV2ExtensionInitObserver9 { _ ->
        isAdded
    }
