/*
 * Fills the primary products view by setting its title from a string resource, then giving it the
 * product list.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import androidx.core.content.ContextCompat
import com.dalvoza.chicTrip.BaseUnit.DataModel.EC.ECProductObject
import com.dalvoza.chicTrip.R

fun POIInfoDialogFragmentV2.initObserverPrimaryProductList(list: List<ECProductObject>) {
    val binding = this.binding
    // requireContext throws if the fragment has no attached context.
    binding.poiProductsView.mTitleText = ContextCompat.getString(requireContext(), R.string.ec_products_primary_title)
    binding.poiProductsView.setProductList(list)
}
