/*
 * Turns a list of POI results into the card list, the main POI list and the map markers. It first
 * stops the pull-to-refresh indicator, then works inside the fragment's lifecycle coroutine. An
 * empty result clears every view and shows the empty state. Otherwise, map and card items are
 * filtered from the event data, while the list adapter is fed from the view model's current
 * poiResults. Old cluster items and markers are cleared before new ones are drawn in a separate
 * coroutine.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment.DataModel.MapToFindForPoiViewTypeEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment.MapToFindAttactionsEnum.HomePoiViewTypeEnum
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment.DataModel.PoiAdvertiseShowPositionEnum.PoiAdvertiseShowPositionEnum
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment.DataModel.PoiTypeEnum.PoiTypeEnum
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment.MapToFindPoiAdapter.HomePoiAdapter
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import poi.PoiItem

internal class PoiResultObserver(
    private val fragment: MapToFindAttractionsFragment,
) : (Event<ArrayList<PoiItem>?>?) -> Unit {

    override fun invoke(event: Event<ArrayList<PoiItem>?>?) {

        // This runs before the early return, so the spinner stops even for a null or already
        // consumed event.
        fragment.binding.swipeRefreshLayout.isRefreshing = false

        val data = event?.getContentIfNotHandled() ?: return

        fragment.lifecycleScope.launch {

            // A pending update is triggered through its button's click handler before the list is
            // rebuilt.
            if (fragment.hasPendingUpdate) {
                fragment.binding.pendingUpdateButton.performClick()
            }

            // Give the UI a moment before rebuilding the list and markers
            withContext(Dispatchers.IO) { delay(500) }

            // For an empty result, the list is cleared, the card row is hidden and the map is
            // wiped before the empty state is shown.
            if (data.isEmpty()) {
                fragment.setPoiListAdapter(poiItems = data, isClearList = true)
                fragment.binding.valriNixRecyclerView.visibility = View.GONE
                fragment.mapFragment.clearMap()
                FragmentUiHelper.showEmptyState(fragment)
                return@launch
            }

            // Cards and markers only use items of POI type whose show position is not GRID.
            val poiOnlyForMap = ArrayList(data.filter {
                it.poiType == PoiTypeEnum.POI &&
                        it.showPosition.position != PoiAdvertiseShowPositionEnum.GRID.position
            })

            fragment.binding.valriNixRecyclerView.visibility = View.VISIBLE

            // A new adapter is built for each result. Setting the RecyclerView adapter to null
            // first makes it detach the previous one.
            fragment.cardPoiAdapter = null
            fragment.cardPoiAdapter = HomePoiAdapter(
                context = fragment.requireContext(),
                fragment = fragment,
                viewType = MapToFindForPoiViewTypeEnum.CARD_VIEW.type,
                filteredPoiList = poiOnlyForMap,
                callbacks = fragment.travelDetailViewModel!!.poiCallbacks
            )

            fragment.binding.valriNixRecyclerView.apply {
                setHasFixedSize(true)
                adapter = null
                adapter = fragment.cardPoiAdapter
            }

            // The list reads the view model's poiResults rather than the event data. Grid view
            // keeps every item, other view types keep only POI items, and a null value leaves the
            // list empty.
            val listPoiByViewType =
                arrayListOf<PoiItem>().also {
                    val source =
                        if (fragment.poiViewType == HomePoiViewTypeEnum.GRID_VIEW.type) {
                            fragment.travelDetailViewModel?.poiResults?.value?.peekContent()
                        } else {
                            fragment.travelDetailViewModel?.poiResults?.value?.peekContent()
                                ?.filterTo(arrayListOf()) { item ->
                                    item.poiType == PoiTypeEnum.POI
                                }
                        }
                    if (source != null) it.addAll(source)
                }
            fragment.setPoiListAdapter(poiItems = listPoiByViewType, isClearList = false)

            // Clustering state and rendered markers are cleared first so that markers from an
            // earlier result do not remain.
            fragment.clusterAlgorithm.value.clearOverlays()
            fragment.clusterManager.clearItems()
            fragment.poiRenderer?.clearAll()

            // Markers are drawn in their own coroutine and only when there are map items.
            if (poiOnlyForMap.isNotEmpty()) {
                fragment.lifecycleScope.launch {
                    DrawPoiMarkersCoroutine(fragment, poiOnlyForMap)
                }
            }
        }
    }
}
