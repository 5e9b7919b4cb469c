/*
 * Builds the click handler for a recommended product: it logs the product and its position to
 * analytics, then opens the product's URL through FunctionService.openWebUrl.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import com.dalvoza.chicTrip.BaseUnit.DataModel.EC.ECProductObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.Home.HomeFragmentGABuilder

internal fun HomeFragment.ECProductItemClicked(): (ECProductObject, Int) -> Unit = { product, position ->
    HomeFragmentGABuilder().onHomeRecommendProduct(
        index = position,
        product = product
    )
    val url = product.url
    FunctionService.openWebUrl(requireContext(), url, true)
}
