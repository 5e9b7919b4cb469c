package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import androidx.core.content.ContextCompat
import com.dalvoza.chicTrip.BaseUnit.DataModel.EC.ECProductObject
import com.dalvoza.chicTrip.databinding.PoiInfoDialogFragmentV2Binding

fun POIInfoDialogFragmentV2.initObserverSecondaryProductList(list: List<ECProductObject>) {
    val binding = binding as PoiInfoDialogFragmentV2Binding
    // This uses a different string resource from the primary product view, and the title is set
    // before the list.
    binding.secondaryEcProductsView.mTitleText = ContextCompat.getString(requireContext(), 2131952804)
    binding.secondaryEcProductsView.productList = list
}
