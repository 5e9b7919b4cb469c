package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary

import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.ExpertsItineraryDialogFragmentPageAdapter
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.ItineraryOverview.ItineraryOverviewFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 對應：ExpertsItineraryDialogFragment.initTabLayoutViewPage 的 ViewPager2 頁面切換監聽器
 *
 * 完成的事：
 *      1. 若目前頁面為 ItineraryOverviewFragment，對其 YouTube 播放器呼叫 c()。
 *      2. 在 UI 執行緒上處理新頁面的切換。
 *      3. 以「f{itemId}」格式構建 Fragment Tag，透過 childFragmentManager.findFragmentByTag(tag)
 *         取得新頁面的 Fragment 實例並保存於 selectedPageFragment。
 *      4. 同步 ViewModel 狀態：更新 viewModel.selectedDay = position。
 *      5. 呼叫 fragment.updateSelectedDay()。
 *      6. 以 Dispatchers.Main 啟動協程呼叫 updateMapContent(fragment, true) 更新地圖內容。
 *      7. 呼叫 fragment.refreshMapState()。
 */
class TabPageChangeListener(
    private val fragment: ExpertsItineraryDialogFragment
) : ViewPager2.OnPageChangeCallback() {
    /**
     * The player call must run before selectedPageFragment is replaced below, because it targets
     * the page being left.
     */
    override fun onPageSelected(position: Int) {
        val currentFragment = fragment.selectedFragment
        if (currentFragment is ItineraryOverviewFragment) {
            currentFragment.youTubePlayerView?.pause()
        }
        fragment.requireActivity().runOnUiThread {
            when {
                else -> onPageSelectedOnUiThread(fragment, position)
            }
        }
        val adapter: ExpertsItineraryDialogFragmentPageAdapter = fragment.mPageAdapter
        // 頁面 Fragment 的 Tag 為 "f" 加上 itemId
        val fragmentTag: String = "f" + adapter.getItemId(position)
        // This can be null if the page for that id is not attached yet, and selectedPageFragment
        // is then null as well.
        fragment.selectedFragment = fragment.childFragmentManager.findFragmentByTag(fragmentTag)
        // selectedDay is set before updateSelectedDay and the map updates so that they see the new
        // position.
        fragment.viewModel.selectedDay = position
        fragment.updateSelectedDay()
        // Dispatchers.Main queues this block, so refreshMapState below runs before
        // updateMapContent. The block is dropped if the lifecycle ends first.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            updateMapContent(fragment, true)
        }
        fragment.refreshMapState()
    }

    /**
     * 在 UI 執行緒上處理頁面切換
     */
    private fun onPageSelectedOnUiThread(fragment: ExpertsItineraryDialogFragment, positionInt: Int) {
    }
}
