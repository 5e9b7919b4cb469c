package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.PageAdatper.SubFragments.OneClickSortingResultFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.PageAdatper.SubFragments.fadeOutNoticeMessages
import kotlin.collections.i_2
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
                // Ignored while the sheet state read from eventFlow is FILL_VIEW.
                if (i_2.O0(fragment.viewModel.eventFlow.c()
                    ) != SheetViewStateEnum.FILL_VIEW
                ) {
                    fragment.lifecycleScope.launch {
                        initClickEventAction(self = fragment).invoke()
                    }
                }
            }

            1 -> {
                // Modes 1 and 2 both refresh the current page before their own action.
                refreshCurrentSubFragment(self = fragment)
                applyPlan(self = fragment)
            }

            2 -> {
                refreshCurrentSubFragment(self = fragment)
                fitMapToResults(self = fragment)
            }

            else -> {
                (fragment.mPageAdapter.getFragment(fragment.mBinding.viewPager.currentItem) as? OneClickSortingResultFragment)?.let {
                    fadeOutNoticeMessages(it)
                }
                // Flips loadingState to the opposite of its current value, after fading the page's
                // notices.
                AdPopupWindowUtils.emitBoolean(
                    bl = !fragment.viewModel.loadingState.value,
                    loadingFlow = fragment.viewModel.loadingState,
                    loadingEvent = null
                )
            }
        }
    }
}
