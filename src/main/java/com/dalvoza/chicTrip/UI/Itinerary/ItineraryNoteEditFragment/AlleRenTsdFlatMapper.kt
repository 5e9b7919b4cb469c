/*
 * Flattens itinerary days into a stream of TSD note strings for the note editor. An instance of
 * any kind other than KIND_TSD_NOTE takes a list of days, filters them, and delegates each
 * remaining day to a nested KIND_TSD_NOTE instance. That instance emits the day's tsdList, filters
 * it, and turns each TSD into its note stream.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryNoteEditFragment

import callback.DayNoteFilter
import app.callback.WrappedCallback
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoDayDataModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

class AlleRenTsdFlatMapper(val viewModel: ItineraryNoteEditFragmentViewModel, val kind: Int) : Function<Any, ObservableSource<String>> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): ObservableSource<String> {
        return when(kind) {
            // Here t must be a single ItineraryInfoDayDataModel; any other type throws
            // ClassCastException at the cast, while a day with an empty tsdList emits nothing.
            KIND_TSD_NOTE -> Observable.fromIterable((t as ItineraryInfoDayDataModel).tsdList).filter(WrappedCallback(viewModel, 24)).flatMap(ItineraryNoteObservableMapper.TSD_NOTE_MAPPER)
            else -> Observable.fromIterable(t as List<ItineraryInfoDayDataModel>).filter(DayNoteFilter(viewModel, 26)).flatMap(AlleRenTsdFlatMapper(viewModel, KIND_TSD_NOTE))
        }
    }

    companion object {
        private const val KIND_TSD_NOTE = 0
    }

}
