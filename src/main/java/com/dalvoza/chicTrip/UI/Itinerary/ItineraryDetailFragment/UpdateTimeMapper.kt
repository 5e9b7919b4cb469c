/*
 * A single stateless RxJava Function, shared by all callers, that lets a stream of itineraries be
 * flat-mapped onto each itinerary's own update-time stream.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/**
 * Maps each emitted itinerary to its updateTimeObservable.
 */
object UpdateTimeMapper : Function<ItineraryDataModel, Observable<Long>> {
        override fun apply(it: ItineraryDataModel): Observable<Long> = it.updateTimeObservable
    }
