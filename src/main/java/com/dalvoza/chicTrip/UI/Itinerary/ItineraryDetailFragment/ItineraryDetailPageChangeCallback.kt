/*
 * Reacts to ViewPager2 page changes in the itinerary detail fragment. On selection it refreshes
 * the sheet handle, fades views, waits 150 ms, then marks the matching day as selected in the view
 * model's itinerary data. Scroll state changes are copied into the view model.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ItineraryDetailPageChangeCallback(
    private val fragment: ItineraryDetailFragment,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.lifecycleScope.launch {
            fragment.updateSheetHandleState()
            // Views stay shown unless the sheet is in FILL_VIEW, and page 0 always shows them.
            fragment.setViewVisibleWithFade(fragment.viewModel.sheetViewStateSubject.value != SheetViewStateEnum.FILL_VIEW || position == 0)
            withContext(Dispatchers.IO) { delay(150) }
            with(ItineraryDataServiceExtension) {
                val day = fragment.viewModel.itineraryDataService.getSelectedDayByPosition(position)
                // A position with no matching day skips the update.
                day?.apply {
                    fragment.viewModel.itineraryDataService.updateDayListSelectState(this)
                }
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        fragment.viewModel.countState.value = state
    }
}
