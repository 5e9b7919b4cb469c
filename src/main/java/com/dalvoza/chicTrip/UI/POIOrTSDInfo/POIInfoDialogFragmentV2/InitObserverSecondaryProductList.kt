/*
 * Fills the nearby products view with the secondary-products title from resources and the given
 * product list.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import androidx.core.content.ContextCompat
import com.dalvoza.chicTrip.BaseUnit.DataModel.EC.ECProductObject
import com.dalvoza.chicTrip.R

fun POIInfoDialogFragmentV2.initObserverSecondaryProductList(list: List<ECProductObject>) {
    val binding = this.binding
    // requireContext throws if the fragment has no attached context.
    binding.nearByProductsView.mTitleText = ContextCompat.getString(requireContext(), R.string.ec_products_secondary_title)
    binding.nearByProductsView.setProductList(list)
}
