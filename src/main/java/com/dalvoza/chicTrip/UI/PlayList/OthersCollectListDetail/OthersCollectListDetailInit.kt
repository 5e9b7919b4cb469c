package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Tools bar of someone else's collect list: back closes the page, share sends the list's share
 * link, copy (after a login check) copies the list into the user's own lists.
 */
internal fun OthersCollectListDetailFragment.initToolsBarView() {
    val back = DismissToolsBarAction(this)
    val share = ShareListAction(this)
    val copy = LoginCheckAction(this)
    mBinding.backButton.setOnClickListener { back() }
    mBinding.shareButton.setOnClickListener { share() }
    mBinding.copyButton.setOnClickListener { copy() }
}

/**
 * The map switch collapses the sheet onto the map; the list button brings the list back to full
 * height.
 */
internal fun OthersCollectListDetailFragment.initClickEvent() {
    val openMap = OpenMapAction(this)
    mBinding.mapSwitchButton.setOnClickListener { openMap() }
    mBinding.listFloatingButton.setOnClickListener {
        lifecycleScope.launch { fillSheetView() }
    }
    // The location button recentres the map on the user (asking for the permission first).
    val locateMe = LocationPermissionAction(this)
    mBinding.locationFloatingButton.setOnClickListener { locateMe() }
}
