package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import androidx.core.content.ContextCompat
import com.dalvoza.chicTrip.BaseUnit.DataModel.EC.ECProductObject
import com.dalvoza.chicTrip.databinding.PoiInfoDialogFragmentV2Binding

fun POIInfoDialogFragmentV2.initObserverPrimaryProductList(list: List<ECProductObject>) {
    val binding = binding as PoiInfoDialogFragmentV2Binding
    // requireContext throws if the fragment is not attached, so this runs only while it is added.
    binding.primaryEcProductsView.mTitleText = ContextCompat.getString(requireContext(), 2131952926)
    binding.primaryEcProductsView.productList = list
}
