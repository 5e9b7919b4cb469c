/*
 * One click listener class whose behaviour depends on mode. Mode 0 runs the click-event action
 * unless the sheet's last event is FILL_VIEW. Mode 1 refreshes the current page and applies the
 * plan. Mode 2 refreshes and fits the map to the results. Any other mode fades the current page's
 * notice messages and toggles loadingState.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.PageAdatper.SubFragments.OneClickSortingResultFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.PageAdatper.SubFragments.fadeOutNoticeMessages
import kotlinx.coroutines.launch

class OneClickSortingClickListener(
    val fragment: GenerateOneClickSortingResultFragment,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            /**
             * 檢查目前使用者是否處於 CardView 全螢幕顯示模式
             */
            0 -> {
                // When no event has been emitted yet, lastOrNull is null, which differs from
                // FILL_VIEW, so the action still runs.
                if (fragment.viewModel.eventFlow.replayCache.lastOrNull() != SheetViewStateEnum.FILL_VIEW
                ) {
                    fragment.lifecycleScope.launch {
                        initClickEventAction(self = fragment).invoke()
                    }
                }
            }

            1 -> {
                fragment.refreshCurrentSubFragment()
                fragment.applyPlan()
            }

            2 -> {
                fragment.refreshCurrentSubFragment()
                fragment.fitMapToResults()
            }

            else -> {
                (fragment.mPageAdapter.getFragmentAt(fragment.mBinding.viewPager.currentItem) as? OneClickSortingResultFragment)?.let {
                    // Runs only when the current page is a OneClickSortingResultFragment; the safe
                    // cast skips other page types.
                    it.fadeOutNoticeMessages()
                }
                // Emits the negation of the current flag, so false becomes true and true becomes
                // false on each click.
                AdPopupWindowUtils.emitBoolean(
                    value = !fragment.viewModel.loadingState.value,
                    flow = fragment.viewModel.loadingState,
                    item = null
                )
            }
        }
    }
}
