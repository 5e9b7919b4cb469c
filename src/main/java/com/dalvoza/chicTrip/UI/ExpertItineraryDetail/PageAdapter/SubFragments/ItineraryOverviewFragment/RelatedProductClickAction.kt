/*
 * Handles a tap on a related product. The product and its list index are reported to the parent's
 * mGABuilder first, and then the product's url is opened through FunctionService.openWebUrl.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment

import com.dalvoza.chicTrip.BaseUnit.DataModel.EC.ECProductObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

internal class RelatedProductClickAction(private val fragment: ExpertItineraryOverviewFragment) :
    (ECProductObject, Int) -> Unit {
    override fun invoke(ecProduct: ECProductObject, index: Int) {
        fragment.mParentFragment.mGABuilder.onItineraryProduct(index, ecProduct)
        val productLinkURL = ecProduct.url
        FunctionService.openWebUrl(fragment.requireContext(), productLinkURL, true)
    }
}
