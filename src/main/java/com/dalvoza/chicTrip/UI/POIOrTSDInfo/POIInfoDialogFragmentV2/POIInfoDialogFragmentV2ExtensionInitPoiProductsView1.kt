/*
 * Builds the product click callback. It opens the product's URL through FunctionService and then
 * reports the clicked product and its list position to the analytics builder.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.BaseUnit.DataModel.EC.ECProductObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

internal fun interface POIInfoDialogFragmentV2ExtensionInitPoiProductsView1 {
    operator fun invoke(productObject: ECProductObject, position: Int)
}

internal fun POIInfoDialogFragmentV2.initPoiProductsView1(): POIInfoDialogFragmentV2ExtensionInitPoiProductsView1 =
    POIInfoDialogFragmentV2ExtensionInitPoiProductsView1 { productObject, position ->
        val context = requireContext()
        FunctionService.openWebUrl(context, productObject.url, true)
        // When analyticsBuilder is null the report is skipped, but the URL has already been
        // opened; the third argument is a fixed label.
        analyticsBuilder?.onPOIDetailProduct(
            productObject,
            position,
            "快速預訂"
        )
    }
