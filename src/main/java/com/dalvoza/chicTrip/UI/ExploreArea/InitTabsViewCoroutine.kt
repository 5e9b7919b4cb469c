/*
 * Selects a tab, storing its position in pageCountFlow and updating the tab bar.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper

suspend fun ExploreAreaDialogFragment.initTabsViewCoroutine(position: Int) {

    // This is read before emitInteger overwrites the flow, so selecting the current tab again (2
    // then 2) skips the scroll.
    val scrollToTabs = position != viewModel.pageCountFlow.value

    AdPopupWindowUtils.emitInteger(position, viewModel.pageCountFlow, null)
    mBinding.tabsFilterBarView.setSelectedTabByPosition(position)

    if (!scrollToTabs) return

    with(UIFunctionHelper) { mBinding.nestedScrollView.scrollToView(mBinding.strategiesItineraryItemView, true) }

}
