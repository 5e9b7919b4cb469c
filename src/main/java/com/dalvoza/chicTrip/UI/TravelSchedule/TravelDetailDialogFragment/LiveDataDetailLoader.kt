/*
 * Rebuilds the travel detail tabs and pages from one schedule record. Detail rows are copied on
 * the IO dispatcher and applied on the main thread. They are then cut down to a selector entry
 * plus the viewType 0 day rows, and that one list feeds both the tab strip and the view pager. The
 * selected index comes from the view model and falls back, with a bounds check, when it is out of
 * range.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import androidx.lifecycle.Lifecycle
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTSDDetailTable
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTable
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TabLayoutAdapter.TabLayoutAdapter
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailViewPageAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LiveDataDetailLoader(
    private val fragment: TravelDetailDialogFragment,
    private val result: MyTravelScheduleTable
) {

    suspend fun load() {

        val list = withContext(Dispatchers.IO) {
            cloneTSDDetailData(fragment, result)
        }

        // 在主執行緒套用明細資料
        withContext(Dispatchers.Main) {
            applyDetailListOnMain(fragment, list)
        }

        // 計算要選取的分頁
        val hasTSDDetail = list.any { it.viewType == 1 || it.viewType == 3 }

        val defaultFlag = if (hasTSDDetail) 0 else 1

        val currentTab = fragment.viewModel.selectedTab.value
            ?.peekContent()
            ?: defaultFlag

        val justOriginalDayTabs =
            list.filter { it.viewType == 0 }

        val tabLayoutDetailList = ArrayList<MyTravelScheduleTSDDetailTable>()

        tabLayoutDetailList.addAll(justOriginalDayTabs)

        // Synthetic first tab with day -1, marked selected only when the chosen tab is 0, so every
        // real day tab sits one index higher.
        val selectTab = MyTravelScheduleTSDDetailTable().apply {

            day = -1

            tabSelect = currentTab == 0

        }

        tabLayoutDetailList.add(0, selectTab)

        // The tab adapter is created once and reused; later loads swap its items in place so the
        // RecyclerView keeps the same adapter.
        if (fragment.tabLayoutAdapter == null) {

            fragment.tabLayoutAdapter = TabLayoutAdapter(
                fragment.requireContext().applicationContext,
                tabLayoutDetailList,
                fragment.mTabLayoutAdapterListener
            )
            fragment.binding.tabRecyclerView.adapter = fragment.tabLayoutAdapter

        } else {

            val mutableList = fragment.tabLayoutAdapter?.items!!

            mutableList.clear()
            mutableList.addAll(tabLayoutDetailList)
            fragment.tabLayoutAdapter!!.notifyDataSetChanged()

        }

        val childFragmentManager = fragment.childFragmentManager

        val lifecycle: Lifecycle = fragment.lifecycle

        val pageCallback = createViewPageCallback(fragment)

        // Unlike the tab adapter, the pager adapter is recreated on every load.
        fragment
            .viewPageAdapter = TravelDetailViewPageAdapter(childFragmentManager, lifecycle, pageCallback )

        val mutableList = fragment.viewPageAdapter?.items!!

        mutableList.clear()
        mutableList.addAll(tabLayoutDetailList)

        fragment.viewPageAdapter!!.notifyDataSetChanged()
        fragment.binding.detailLayout.viewPager.adapter = fragment.viewPageAdapter
        fragment.binding.detailLayout.viewPager.offscreenPageLimit = 1

        // Bounds check: with two day tabs the list has 3 entries, so a stored tab of 5 falls back
        // to index 2, which is also pushed into the tab adapter; the selector entry keeps the list
        // non-empty.
        val selectedIndex = try {

            tabLayoutDetailList[currentTab]

            currentTab

        }

        catch (e: IndexOutOfBoundsException) {

            ((tabLayoutDetailList.size - 1).takeIf { it >= 0 } ?: 0).also {

                fragment.tabLayoutAdapter?.selectedPosition = it

            }

        }

        fragment.binding.detailLayout.viewPager.setCurrentItem(selectedIndex, false)
        fragment.tabLayoutAdapter?.selectTab(selectedIndex)

        // Posted so the centering runs after the RecyclerView has laid out the new items.
        fragment.binding.tabRecyclerView.post { moveSelectTabToViewWidthCenter(fragment.tabLayoutAdapter, fragment.binding.tabRecyclerView) }

        fragment.binding.detailLayout.swipeRefreshLayout.isRefreshing = false
    }
}
