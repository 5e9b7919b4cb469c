/*
 * Builds a suspend callback that ignores the advertisement list it receives and answers only
 * whether the fragment is currently added to its activity.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject

internal fun interface POIInfoDialogFragmentV2ExtensionInitObserver7 {
    suspend operator fun invoke(item: List<AdvertiseObject>): Boolean
}

internal fun POIInfoDialogFragmentV2.initObserver7(): POIInfoDialogFragmentV2ExtensionInitObserver7 =
    POIInfoDialogFragmentV2ExtensionInitObserver7 { _ ->
        isAdded
    }
