/*
 * Extension functions that restyle ItineraryFragment's tab header as a scroll percentage changes,
 * and start the expert tour location search. Each one reads viewModel.selectedTab, with 0 as the
 * first tab and any other value as the second, to pick the current and opposite tabs. The
 * percentage is treated on a 0 to 100 scale: it is divided by 100 for position and compared with
 * 50 for colour.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment

import android.graphics.Color
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.SeasonThemeEnum.SeasonThemeEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.CustomItineraryTabItemView

fun ItineraryFragment.updateIndicatorPosition(percentage: Double) {
    if (viewModel.selectedTab == 0) {
        // The sliding indicator is visible only on the first tab.
        binding.slidingView.alpha = 1f
    } else {
        binding.slidingView.alpha = 0f
    }
    val layoutWidth = binding.tabContainer.width
    val targetX = layoutWidth + binding.slidingView.width
    // This reduces to twice the slider width. For example, with width 1000 and slider 100, targetX
    // is 1100 and endX is 200.
    val endX = targetX - (layoutWidth - binding.slidingView.width)
    // On the first tab, x moves left from targetX as the percentage grows: 0 gives 1100, 50 gives
    // 1000 and 100 gives 900. On the other tab, x stays at targetX.
    binding.slidingView.x =
        if (viewModel.selectedTab == 0) (targetX - (percentage) * (endX) / 100).toFloat() else targetX.toFloat()
}

fun ItineraryFragment.updateRefreshOffset() {
    // The refresh spinner starts at 50 px and ends 150 px below the bottom of the active tab's
    // header.
    if (viewModel.selectedTab == 0) binding.swipeRefreshLayout.setProgressViewOffset(
        true,
        50,
        binding.firstTabHeader.bottom + 150
    )
    else binding.swipeRefreshLayout.setProgressViewOffset(true, 50, binding.secondTabHeader.bottom + 150)
}

fun ItineraryFragment.updateTabTextColors(percentage: Double) {
    val currentTab = viewModel.selectedTab
    val oppositeTab = if (viewModel.selectedTab == 0) 1 else 0
    val currentTabView =
        (binding.tabLayout.getTabAt(currentTab)?.customView as? CustomItineraryTabItemView ?: return)
    val currentColor = if (currentTab == 0) {
        if (percentage > 50) requireContext().getColor(R.color.white) else requireContext().getColor(
            R.color.white
        )
    } else {
        // Above 50 percent, the theme colour string is parsed. parseColor throws on a malformed
        // string, so the spring theme colour is used instead.
        if (percentage > 50) try {
            Color.parseColor(viewModel.seasonTheme.exploreInspiration)
        } catch (e: Exception) {
            Color.parseColor(SeasonThemeEnum.SPRING_THEME.exploreInspiration)
        } else requireContext().getColor(R.color.white)
    }
    currentTabView.setTextColor(currentColor)

    val oppositeViewTabView =
        (binding.tabLayout.getTabAt(oppositeTab)?.customView as? CustomItineraryTabItemView ?: return)
    val oppositeColor = if (currentTab == 0) {
        requireContext().getColor(R.color.itinerary_tab_select_color)
    } else {
        if (percentage > 50) try {
            Color.parseColor(viewModel.seasonTheme.myItinerary)
        } catch (e: Exception) {
            Color.parseColor(SeasonThemeEnum.SPRING_THEME.myItinerary)
        } else requireContext().getColor(R.color.itinerary_tab_select_color)
    }
    oppositeViewTabView.setTextColor(oppositeColor)
}

fun ItineraryFragment.updateTabTextSizes(percentage: Double) {
    val currentTabView =
        (binding.tabLayout.getTabAt(viewModel.selectedTab)?.customView as? CustomItineraryTabItemView) ?: return
    val oppositeViewTabView =
        (binding.tabLayout.getTabAt(if (viewModel.selectedTab == 0) 1 else 0)?.customView as? CustomItineraryTabItemView
            ?: return)
    currentTabView.updateTextSizeByPercentage(percentage)
    oppositeViewTabView.updateTextSizeByPercentage(false)
}

fun ItineraryFragment.searchExpertTourLocations() {
    val searchTerm = binding.searchView.editText.text.trim().toString()
    // A blank or whitespace-only term skips the API call and runs ActionRunnable with code 3 on
    // the UI thread instead.
    if (searchTerm.isEmpty()) {
        requireActivity().runOnUiThread(ActionRunnable(this, 3))
        return
    }
    val apiFunction = viewModel
    val call = AppClientManager.create(ApiRepositories::class.java)
        .getExpertTourSearchLocationAPI(searchTerm)
    // The response is delivered to ApiCallbackListener built with the view model and code 2.
    ApiService().httpResponseData(call, ApiCallbackListener(apiFunction, 2))
}
