/*
 * One listener object serves the swipe-to-refresh, map-marker-click and tab-title callbacks of
 * many screens. It holds the screen as an untyped target plus a numeric caseId. Each callback
 * switches on caseId and casts target to the class that case expects, so a mismatched pair throws
 * ClassCastException when the callback fires. A caseId that no branch matches does nothing.
 * onMarkerClick ignores caseId and always casts to RentCarStationInfoView. Refresh cases reset
 * view-model paging state before starting a load, and tab cases build titles from string
 * resources.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.AlleRenFragment

import androidx.appcompat.widget.TooltipCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalvoza.chicTrip.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ExpertItineraryOverviewFragment
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.triggerRefreshDataApi
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.MyProfileMessageFragment
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.PageFragment.MyProfileMessagePageFragment
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.MyShareAndCollaborationFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListAddToAssignationItineraryDialogFragment.CollectListAddToAssignationItineraryDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListAddToAssignationItineraryDialogFragment.loadTravelScheduleDetail
import com.dalvoza.chicTrip.UI.PlayList.CollectListOverviewDialogFragment.CollectListOverviewDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListOverviewDialogFragment.refreshPlayList
import com.dalvoza.chicTrip.UI.RentService.RentCarPlanDetailFragment.ViewGrop.RentCarStationInfoView.RentCarStationInfoView
import com.dalvoza.chicTrip.UI.RentService.RentCarSelectAttractionFragment.RentCarSelectAttractionFragment
import com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.AreaFragment.AreaFragment
import util.MessagePageLoader

/**
 * One listener class shared by several screens; caseId picks the target type and the callback
 * body. The library callbacks that R8 merged into this class (subtitle batches, LINE API
 * interceptor) stay with their libraries.
 */
class AlleRenListener(val target: Any, val caseId: Int) : SwipeRefreshLayout.OnRefreshListener,
    GoogleMap.OnMarkerClickListener, TabLayoutMediator.TabConfigurationStrategy {
    override fun onRefresh() {
        when (caseId) {
            0 -> {
                val self = target as ExpertAlleRenFragment
                // The flag is set first, then the parent fragment does the actual reload; case 1
                // follows the same pattern with a different target class.
                self.mViewModel.visibleFlow.value = true
                self.mParentFragment.triggerRefreshDataApi()
            }

            1 -> {
                val self = target as ExpertItineraryOverviewFragment
                self.mViewModel.visibleFlow.value = true
                self.mParentFragment.triggerRefreshDataApi()
            }

            4 -> {
                // If viewModel is null, the tab reset is skipped, but loadFirstPage below still
                // runs.
                val self = target as MyProfileMessagePageFragment
                val viewModel = self.viewModel
                if (viewModel != null) {
                    val currentPageType = self.getPageType()
                    val tabs = viewModel.tabs
                    // Picks the first tab whose pageType equals this page's type. If none matches,
                    // no paging state is reset.
                    val currentPage = tabs.filter { it.pageType == currentPageType }.firstOrNull()
                    if (currentPage != null) {
                        // Pushes 1 as the next page, then republishes the whole tab list so
                        // subscribers to tabsSubject see the reset tab.
                        currentPage._nextPage.onNext(1)
                        viewModel.tabsSubject.onNext(tabs)
                    }
                }
                MessagePageLoader.loadFirstPage(self)
            }

            13 -> {
                val self = target as CollectListAddToAssignationItineraryDialogFragment
                self.loadTravelScheduleDetail(false)
            }

            14 -> {
                val self = target as CollectListOverviewDialogFragment
                // Resets refreshing, page to 0 and hasMore to true before refreshPlayList(false),
                // so the reload starts from the first page and paging is not blocked by a previous
                // end-of-list.
                self.getViewModel().refreshing = true
                self.getViewModel().page = 0
                self.getViewModel().hasMore = true
                self.refreshPlayList(false)
            }

            20 -> {
                val self = target as AreaFragment
                // Each safe call skips the assignment when locationFragment, its viewModel or
                // countFlow is null. A missing "mSeqNo" argument falls back to 1.
                self.locationFragment?.viewModel?.countFlow?.value =
                    self.requireArguments().getInt("mSeqNo", 1)
            }
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        (target as RentCarStationInfoView).onLocationSelected?.invoke(marker.position, "")
        // Returning true consumes the click, so the map's default marker handling does not run. If
        // onLocationSelected is null, nothing is invoked.
        return true
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (caseId) {
            3 -> {
                val self = target as MyProfileMessageFragment
                // Only positions 0 and 1 get text; any other position keeps whatever text the tab
                // already has.
                when (position) {
                    0 -> tab.setText(self.requireContext().getString(R.string.my_share_tab_first))
                    1 -> tab.setText(self.requireContext().getString(R.string.my_share_tab_second))
                }
            }

            12 -> {
                val self = target as MyShareAndCollaborationFragment
                when (position) {
                    0 -> tab.setText(self.requireContext().getString(R.string.collaboration_tab_first))
                    1 -> tab.setText(self.requireContext().getString(R.string.collaboration_tab_second))
                }
            }

            19 -> {
                val self = target as RentCarSelectAttractionFragment
                // No long-press tooltip on the day tabs.
                TooltipCompat.setTooltipText(tab.view, null)
                val title = self.requireContext().getString(R.string.rent_car_select_attraction_tab)
                // Replaces the literal "%i" in the resource string with the key found at this
                // position in attractionsMap's iteration order. For example, keys iterating as 3,
                // 5 give "5" at position 1. elementAt throws when position is at or past the key
                // count, and the cast throws for a non-numeric key.
                tab.setText(
                    title.replace(
                        "%i",
                        (self.attractionsMap.keys.elementAt(position) as Number).toInt().toString()
                    )
                )
            }
        }
    }
}
