/*
 * Flattens itinerary days into the schedule items whose tsdId equals the view model's schedule
 * key. Kind 0 expands one day's tsdList and filters it, and any other kind expands a day list and
 * flat-maps each day through a kind-0 mapper.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment

import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoDayDataModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class TsdDayMapper(private val viewModel: ItineraryTSDEditFragmentViewModel, private val kind : Int) : Function<Any, Observable<out Any>> {
    override fun apply(t: Any): Observable<out Any> {
        when(kind){
            0 -> {return Observable.fromIterable((t as ItineraryInfoDayDataModel).tsdList).filter(TravelDetailEditApiCallback(viewModel, 2))}
            else -> {return Observable.fromIterable((t as List<ItineraryInfoDayDataModel>)).flatMap (TsdDayMapper(viewModel, 0))}
        }

    }
}
