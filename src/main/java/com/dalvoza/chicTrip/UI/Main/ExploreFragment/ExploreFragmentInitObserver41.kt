/*
 * Reacts to a boolean value: true collapses the sheet, while false asks AdPopupWindowUtils to show
 * an ad popup, skipping the first false.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils

internal suspend fun ExploreFragment.initObserver41(it: Boolean) {
    if (it) {
        // The state is checked first, so repeated true values push no duplicate collapse.
        if (viewModel.sheetViewState.value != SheetViewStateEnum.COLLAPSE_VIEW) viewModel.sheetViewState.onNext(SheetViewStateEnum.COLLAPSE_VIEW)
    } else {
        // The first emission only marks the observer as initialized
        if (!viewModel.hasObservedOnce) viewModel.hasObservedOnce = true
        else AdPopupWindowUtils.showAdPopup(viewModel.searchCondition.playlistId.isEmpty(), viewModel.adPopupData, null)
    }
}
