/*
 * Click handler for a nearby product card: it opens the product's url in a custom tab, then logs
 * the click with the card's index.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.BaseUnit.DataModel.EC.ECProductObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

// —— 附近产品：跳转产品页并打点 —— //
class NearByProductClickAction(
    private val fragment: POIInfoDialogFragmentV2
) : (ECProductObject, Int) -> Unit {
    override fun invoke(nearbyProductObject: ECProductObject, index: Int) {
        with(fragment) {
            FunctionService.openWebUrl(
                context = requireContext(),
                url = nearbyProductObject.url,
                isOpenCustomTab = true
            )
            // The section label is fixed here, so every product click from this handler is
            // reported under the same section.
            analyticsBuilder?.onPOIDetailProduct(nearbyProductObject, index, "其他人也看了")
        }
    }
}
