package com.dalvoza.chicTrip.UI.ExploreArea

import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper

suspend fun ExploreAreaDialogFragment.initTabsViewCoroutine(position: Int) {

    // Read before the update below may change pageCountFlow; reselecting the current tab skips the
    // scroll.
    val scrollToTabs = position != viewModel.pageCountFlow.value

    AdPopupWindowUtils.updateStateValue(position, viewModel.pageCountFlow, null)
    mBinding.exploreAreaListView.viewBinding.tabBar.setSelectedTabByPosition(position)

    if (!scrollToTabs) return

    UIFunctionHelper.scrollToView(mBinding.scrollView, mBinding.exploreAreaListView, true)

}
