/*
 * Maps a model to the observable of its note text, so callers can flatMap models into note
 * strings. The kind decides which model type t is cast to: an itinerary model yields
 * noteObservable, and a TSD model yields tsdNoteObservable.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryNoteEditFragment

import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

class ItineraryNoteObservableMapper(val kind: Int) : Function<Any, ObservableSource<String>> {

    override fun apply(t: Any): ObservableSource<String> {
        return when (kind) {
            KIND_ITINERARY_NOTE -> (t as ItineraryDataModel).noteObservable
            else -> (t as ItineraryInfoTsdDataModel).tsdNoteObservable
        }
    }

    companion object {
        private const val KIND_ITINERARY_NOTE = 0
        private const val KIND_TSD_NOTE = 1

        /**
         * Shared stateless instances; AlleRenTsdFlatMapper uses TSD_NOTE_MAPPER when flattening a
         * day's TSDs.
         */
        val ITINERARY_NOTE_MAPPER = ItineraryNoteObservableMapper(KIND_ITINERARY_NOTE)
        val TSD_NOTE_MAPPER = ItineraryNoteObservableMapper(KIND_TSD_NOTE)
    }
}
