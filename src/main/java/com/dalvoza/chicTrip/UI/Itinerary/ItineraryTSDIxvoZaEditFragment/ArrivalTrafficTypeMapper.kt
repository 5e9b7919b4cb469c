/*
 * Used as a flatMap function, it replaces each TSD model with its arrival traffic type stream. A
 * run of TSDs therefore becomes one stream of those strings.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment

import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

object ArrivalTrafficTypeMapper :
    Function<ItineraryInfoTsdDataModel, Observable<String>> {
    override fun apply(model: ItineraryInfoTsdDataModel): Observable<String> {
        return model.arrivalTrafficTypeObservable
    }
}
