package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment

import androidx.recyclerview.widget.ConcatAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragmentAdapter.ItineraryDetailOverviewAdvertiseAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragmentAdapter.ItineraryDetailOverviewInfoAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragmentAdapter.ItineraryDetailOverviewToolsAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragmentAdapter.ItineraryDetailOverviewToolsItemAdapter.ItineraryDetailOverviewToolsItem

/**
 * The overview list: the itinerary's info row (name opens the settings, note the note editor), the ad banner row and the tools
 * grid, in that order. OverviewUpdateConsumer finds each adapter by its type.
 */
internal fun ItineraryDetailOverviewFragment.initConcatAdapter(): ConcatAdapter {
    val infoAdapter = ItineraryDetailOverviewInfoAdapter(
        requireContext(),
        ItinerarySettingAction(this),
        TravelNoteAction(this)
    )
    val advertiseAdapter = ItineraryDetailOverviewAdvertiseAdapter(
        requireContext(),
        AdvertiseItemClickHandler(this),
        AdvertiseItemVisibleHandler(this)
    )
    val toolsHandler = ToolItemClickHandler(this)
    val toolsAdapter = ItineraryDetailOverviewToolsAdapter(requireContext()) { item ->
        toolsHandler.invoke(item as ItineraryDetailOverviewToolsItem)
    }
    return ConcatAdapter(infoAdapter, advertiseAdapter, toolsAdapter)
}

/**
 * Pull-to-refresh (OverviewRefreshListener): reloads the itinerary, then the overview's adverts, as SwipeRefreshReloadAction
 * does; on the main thread whatever the caller's dispatcher, since the reload touches the pages.
 */
internal suspend fun ItineraryDetailOverviewFragment.refreshOverview() = withContext(Dispatchers.Main) {
    SwipeRefreshReloadAction(this@refreshOverview)(this)
}
