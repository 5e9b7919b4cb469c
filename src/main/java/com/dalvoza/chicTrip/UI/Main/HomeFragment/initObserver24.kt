package com.dalvoza.chicTrip.UI.Main.HomeFragment

import androidx.compose.runtime.key
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject

internal suspend fun HomeFragment.initObserver24(list : List<AdvertiseObject>) {
    val advertiseList = viewModel.advertiseList.value
    // Reads the view model's current list, not the parameter. The space is 0 when there are no ads
    // or no context.
    val bottomSpace = if (advertiseList.isNotEmpty()) context?.resources?.getDimensionPixelSize(R.dimen.home_g_b_s) ?: 0 else 0
    // The space goes into the top padding; left, right and bottom stay as they were.
    binding.advertiseComposeView.setPadding(binding.advertiseComposeView.paddingLeft, bottomSpace, binding.advertiseComposeView.paddingRight, binding.advertiseComposeView.paddingBottom)
    // keyed by the list: the carousel's paging items are remembered with the list they were made from, and the
    // first list set is the view model's empty one
    binding.advertiseComposeView.setContent {
        key(advertiseList) { AdvertiseViewContent(advertiseList, this)() }
    }
}
