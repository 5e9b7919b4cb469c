/*
 * Builds the suspend callback that receives banner advertisement lists and logs each list's size.
 * An empty list stops there; any other list makes the compose view visible, fades it in and hands
 * it the items.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import androidx.core.view.isVisible
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper
import timber.log.Timber

internal fun interface POIInfoDialogFragmentV2ExtensionInitObserver8 {
    suspend operator fun invoke(item: List<AdvertiseObject>)
}

internal fun POIInfoDialogFragmentV2.initObserver8(): POIInfoDialogFragmentV2ExtensionInitObserver8 =
    POIInfoDialogFragmentV2ExtensionInitObserver8 { items ->
        Timber.i("banner ad data flow: ${items.size}")
        // Returning early leaves the compose view in whatever visibility it already had when no
        // ads arrive.
        if (items.isEmpty()) return@POIInfoDialogFragmentV2ExtensionInitObserver8

        binding.composeView.isVisible = true
        with(UIFunctionHelper) { binding.composeView.fadeInAnim(animEnd = null) }
        setBannerAdsContent(items)
    }
