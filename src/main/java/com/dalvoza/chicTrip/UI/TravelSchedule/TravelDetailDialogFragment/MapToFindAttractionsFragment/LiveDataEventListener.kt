/*
 * Handles one-shot string events for the attraction-finding map fragment by reloading the trip's
 * schedule details and refreshing the fragment's detail list, day tabs and map markers. Each
 * event's content is taken once, then matched against three enum type strings; unmatched strings
 * do nothing. Every branch launches on the fragment's lifecycleScope, loads data on
 * Dispatchers.IO, then touches views after withContext returns. All state lives on the fragment
 * (travelDetailViewModel, tsdAdapter, pendingPois, binding), which the branches read and replace.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment

import androidx.lifecycle.lifecycleScope

import com.dalvoza.chicTrip.Activity.MyTravelDetailActivity.HorizontalTSDItemAdapter.MapToFindTsdAdapter
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTSDDetailTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment.DataModel.MapToFindAttactionsEnum
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implementing the function type lets an instance be passed wherever an (Event<String>) -> Unit is
 * expected.
 */
internal class LiveDataEventListener(
    private val fragment: MapToFindAttractionsFragment
) : (Event<String>) -> Unit {

    override fun invoke(event: Event<String>) {
        // getContentIfNotHandled yields null for an event already consumed, so a redelivered event
        // runs none of the branches below.
        event.getContentIfNotHandled()?.let { type ->
            when (type) {
                MapToFindAttactionsEnum.RELOAD_TSD_ALL_VIEW.type -> {
                    fragment.lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            // withContext suspends the coroutine, so the travelSchedule reads
                            // below only run after this IO load finishes.
                            fragment.loadTsdDetails()
                        }
                        // The rows are copied into a fresh list, so the new adapter holds its own
                        // list rather than the view model's.
                        val data = arrayListOf<MyTravelScheduleTSDDetailTable>()
                        val listTemp = fragment.travelDetailViewModel?.travelSchedule?.tsdDetails
                        listTemp?.let { data.addAll(it) }
                        fragment.tsdAdapter = MapToFindTsdAdapter(fragment.requireContext(), data, fragment)
                        fragment.binding.recyclerView.apply {
                            adapter = null
                            adapter = fragment.tsdAdapter
                        }

                        // Only rows with viewType 0 become day tabs; if travelSchedule or
                        // tsdDetails is null, the existing tabs and pendingPois are left
                        // untouched.
                        val tsdList = fragment.travelDetailViewModel?.travelSchedule?.tsdDetails
                            ?.filter { it.viewType == 0 } as ArrayList<MyTravelScheduleTSDDetailTable>?// 只抓 0 的
                        if (tsdList != null) {
                            fragment.pendingPois.clear()
                            fragment.binding.tabLayout.removeAllTabs()
                        }
                        tsdList?.forEach { tsd ->
                            fragment.binding.tabLayout.newTab().apply {
                                // The "%i" placeholder in the title resource is replaced by the
                                // row's day, so day 3 yields the title with 3 in its place.
                                text = fragment.requireContext()
                                    .getString(R.string.TRAVEL_DETAIL_VIEW_TSD_DETAIL_TAB_TITLE)
                                    .replace("%i", tsd.day.toString())
                                tag = null

                                // The tab carries its detail row as its tag.
                                tag = tsd
                                // tabCount is checked before adding, so only the first tab added
                                // gets selected.
                                fragment.binding.tabLayout.addTab(this, fragment.binding.tabLayout.tabCount == 0)
                                // pendingPois keeps the new tabs in the same order as the filtered
                                // rows.
                                fragment.pendingPois.add(this)
                            }
                        }
                        // Markers are refreshed only after the adapter and tabs have been rebuilt.
                        MapToFindFragmentHelper.updateMarkers(fragment)
                    }
                }
                MapToFindAttactionsEnum.RELOAD_TSD_RECYCLER_VIEW_AND_MARKER.type -> {
                    fragment.lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            // peekContent reads the schedule event without marking it handled;
                            // with no event, an empty id is used for the lookup.
                            var scheduleId = fragment.travelDetailViewModel?.scheduleEvent?.value?.peekContent()?.id
                            if(scheduleId == null) {
                                scheduleId = ""
                            }
                            // travelSchedule is replaced by the repository result, or set to null
                            // when the view model's repository call gives null.
                            fragment.travelDetailViewModel?.travelSchedule = fragment.travelDetailViewModel?.getRepository()?.getTravelScheduleData(sId = scheduleId)
                        }

                        val tsdList = fragment.travelDetailViewModel?.travelSchedule?.tsdDetails
                        val data = arrayListOf<MyTravelScheduleTSDDetailTable>()
                        if(tsdList != null) {
                            data.addAll(tsdList)
                        }
                        // Reuses the existing adapter; if the full reload has never built one,
                        // tsdAdapter is null and nothing is reloaded.
                        fragment.tsdAdapter?.reloadData(data)
                        // Marker
                        MapToFindFragmentHelper.updateMarkers(fragment)
                    }
                }
                // Same reload as the previous branch, but leaves the map markers unchanged.
                MapToFindAttactionsEnum.TSD_RECYCLER_NOTIFY_DATA_CHANGED.type -> {
                    fragment.lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            var scheduleId = fragment.travelDetailViewModel?.scheduleEvent?.value?.peekContent()?.id
                            if(scheduleId == null) {
                                scheduleId = ""
                            }
                            fragment.travelDetailViewModel?.travelSchedule = fragment.travelDetailViewModel?.getRepository()?.getTravelScheduleData(sId = scheduleId)
                        }

                        val tsdList = fragment.travelDetailViewModel?.travelSchedule?.tsdDetails
                        val data = arrayListOf<MyTravelScheduleTSDDetailTable>()
                        if(tsdList != null) {
                            data.addAll(tsdList)
                        }
                        fragment.tsdAdapter?.reloadData(data)
                    }
                }
            }
        }
    }
}
