/*
 * Maps values in the day fragment's RxJava3 streams. Type 0 returns the dayListObservable of an
 * ItineraryDataModel. Any other type casts the value to a List and returns it unchanged.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment

import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel

import io.reactivex.rxjava3.functions.Function

/**
 * RxJava3 mappers used by the day fragment's observers.
 */
class DayListMapper(private val type: Int) : Function<Any, Any> {

    companion object {
        val DAY_LIST = DayListMapper(0)  // ItineraryDataModel → dayListObservable
        val FLATTEN  = DayListMapper(1)  // List<Object> → Iterable<Object>
    }

    /**
     * At runtime the cast checks only that the value is a List, not its element type; any other
     * value throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Any = when (type) {
        0    -> (t as ItineraryDataModel).dayListObservable
        else -> t as List<Object>
    }
}
