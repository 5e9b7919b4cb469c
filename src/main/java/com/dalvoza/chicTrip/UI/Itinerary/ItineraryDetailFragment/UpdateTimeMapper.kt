package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel
import io.reactivex.rxjava3.functions.Function

/**
 * Maps each emitted itinerary to its updateTimeObservable, which may be null.
 */
object UpdateTimeMapper : Function<ItineraryDataModel, Any?> {
        override fun apply(it: ItineraryDataModel): Any? = it.updateTimeObservable
    }
