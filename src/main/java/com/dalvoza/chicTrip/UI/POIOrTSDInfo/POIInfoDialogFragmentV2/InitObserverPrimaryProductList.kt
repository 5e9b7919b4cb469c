package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import androidx.core.content.ContextCompat
import com.dalvoza.chicTrip.BaseUnit.DataModel.EC.ECProductObject

fun POIInfoDialogFragmentV2.initObserverPrimaryProductList(list: List<ECProductObject>) {
    val binding = this.binding
    // requireContext throws if the fragment is not attached, so this runs only while it is added.
    binding.poiProductsView.mTitleText = ContextCompat.getString(requireContext(), 2131952926)
    binding.poiProductsView.setProductList(list)
}
