/*
 * Flattens itinerary days into one stream of arrival traffic types, and is meant to be used as a
 * flatMap function. Outside mode 0, it takes a list, filters its entries with PutRouteApiListener
 * in mode 3, and flattens each entry with a mode-0 flattener. In mode 0, it treats the input as
 * one day, filters that day's TSDs with PutRouteApiListener in mode 4, and maps each TSD through
 * ArrivalTrafficTypeMapper.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment

import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoDayDataModel

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class IxvoZaRouteFlattener(
    ItineraryTSDIxvoZaEditFragmentViewModel: ItineraryTSDIxvoZaEditFragmentViewModel,
    mode: Int
) : Function<Any, Observable<*>> {
    val mode = mode
    val itineraryTSDIxvoZaEditFragmentViewModel =
        ItineraryTSDIxvoZaEditFragmentViewModel

    // mode 0 maps one day to the arrival traffic types of its TSDs; any other mode maps a list of days
    override fun apply(obj: Any): Observable<*> {
        return when (mode) {
            0 -> {
                // Throws ClassCastException if the input is not an ItineraryInfoDayDataModel.
                Observable.fromIterable((obj as ItineraryInfoDayDataModel).tsdList).filter(
                    PutRouteApiListener(itineraryTSDIxvoZaEditFragmentViewModel, 4)
                ).flatMap(ArrivalTrafficTypeMapper)
            }

            else -> {
                // The list cast is unchecked, and each call builds a fresh mode-0 flattener that
                // shares this view model.
                Observable.fromIterable(obj as List<Any>).filter(
                    PutRouteApiListener(itineraryTSDIxvoZaEditFragmentViewModel, 3)
                ).flatMap(
                    IxvoZaRouteFlattener(
                        itineraryTSDIxvoZaEditFragmentViewModel,
                        0
                    )
                )
            }
        }
    }
}
