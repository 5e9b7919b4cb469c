package com.dalvoza.chicTrip.UI.Main.HomeFragment

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject

private suspend fun HomeFragment.initObserver24(list : List<AdvertiseObject>) {
    val advertiseList = viewModel.advertiseList.value
    // Reads the view model's current list, not the parameter. The space is 0 when there are no ads
    // or no context.
    val bottomSpace = if (advertiseList.isNotEmpty()) context?.resources?.getDimensionPixelSize(R.dimen.home_g_b_s) ?: 0 else 0
    // The space goes into the top padding; left, right and bottom stay as they were.
    binding.advertiseComposeView.setPadding(binding.advertiseComposeView.paddingLeft, bottomSpace, binding.advertiseComposeView.paddingRight, binding.advertiseComposeView.paddingBottom)
    binding.advertiseComposeView.setContent {
        AdvertiseViewContent(advertiseList) {
            openWebPage(contentDesc = it.content_desc, text = it.text, url = it.url)
        }
    }
}
