/*
 * Shows the one-key sort tooltip and animation on a day page only when every condition holds. The
 * page fragment is found by tag, and its list must sit at the top. A per-itinerary flag read
 * through the DAO must be false. The day's count of viewType 1 entries must fall within the
 * itinerary's limits. The tooltip is then marked on IO and shown on Main.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import androidx.annotation.WorkerThread
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.ItineraryDetailDayFragment
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension.getItinerary
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension.selectedDayTSDList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @Description
 * 顯示完成旅程待辦事項提示文字和動畫
 */
@WorkerThread
internal suspend fun ItineraryDetailFragment.checkShowOneKeySortTooltipAndIpAnim(pageIndex: Int) {
    val currentPage =
        withContext(Dispatchers.IO) {
            // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, so
            // this finds the fragment for pageIndex, or null if it has not been created.
            childFragmentManager.findFragmentByTag("f${pageAdapter.getItemId(pageIndex)}")
        }

    if (currentPage !is ItineraryDetailDayFragment) return

    val linearLayoutManager = currentPage.mBinding.recyclerView.layoutManager as? LinearLayoutManager
    linearLayoutManager?.let {
        // Proceeds only when the first item is fully visible; a missing or non-linear layout
        // manager skips everything.
        if (it.findFirstCompletelyVisibleItemPosition() == 0) {
            if (!withContext(Dispatchers.IO) { viewModel.travelScheduleEventsDao.getIsShowOneClickSortingTooltip(itineraryId) }) {

                val selectedDayTSDList = viewModel.itineraryDataService.selectedDayTSDList.filter { it.viewType == 1 }.size

                val itinerary = viewModel.itineraryDataService.getItinerary() ?: return
                val bestSortTsdLimitCount = itinerary.bestSortTsdLimitCount ?: return

                // The range is inclusive: with minCount 2 and maxCount 10, counts 2 through 10
                // show the tooltip, while 11 does not.
                if ((selectedDayTSDList in bestSortTsdLimitCount.minCount..bestSortTsdLimitCount.maxCount)) {
                    // 顯示完成旅程待辦事項提示文字
                    withContext(Dispatchers.IO) { markOneKeySortTooltipShown(this@checkShowOneKeySortTooltipAndIpAnim) }
                    // 顯示完成旅程待辦事項提示動畫
                    withContext(Dispatchers.Main) {
                        showOneKeySortTooltipAndAnim(currentPage, this@checkShowOneKeySortTooltipAndIpAnim)
                    }
                }
            }
        }
    }
}
