/*
 * Reloads the day tab strip once a RecyclerView's item animations settle, handing the stored day
 * list to the view's loadDayList inside a coroutine.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ViewGroup.ItineraryDetailDayTabLayoutView

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoDayDataModel
import kotlinx.coroutines.launch

/**
 * Day 清單監聽器（於 View 所屬的 lifecycleScope 中處理 Day 清單）
 */
class DayListAnimationFinishedListener(
    val view: ItineraryDetailDayTabLayoutView,
    val dayList: List<ItineraryInfoDayDataModel>
) : RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {
    override fun onAnimationsFinished() {
        // Runs in the lifecycleScope of the view's tree owner, so the load is cancelled with that
        // owner; a view with no owner skips the reload.
        view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch { view.loadDayList(dayList = dayList) }
    }
}
