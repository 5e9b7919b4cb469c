/*
 * Builds the next stage of a save or filter chain, chosen by mode. Modes 0 and 1 expect the
 * fragment as source and a Boolean value, and return a Single; other modes expect the view model
 * and a list, and return an Observable.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment

import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class ItineraryFlatMapFunction(
    private val source: Any,
    private val mode: Int
) : Function<Any, Any> {

    override fun apply(value: Any): Any {
        return when (mode) {
            0 -> {
                val emitTag = value as Boolean
                // Mode 0 serves the edit path in saveItinerary and runs ItinerarySaveOnSubscribe
                // in mode 2; mode 1 below serves the new-itinerary path with mode 1.
                Single.create(ItinerarySaveOnSubscribe((source as ItinerarySettingDialogFragment).viewModel, 2))
                    .map(ItinerarySettingBooleanPairMapper(emitTag, 0))
            }
            1 -> {
                val emitTag = value as Boolean
                Single.create(ItinerarySaveOnSubscribe((source as ItinerarySettingDialogFragment).viewModel, 1))
                    .map(ItinerarySettingBooleanPairMapper(emitTag, 1))
            }
            else -> {
                Observable.fromIterable(value as List<ItineraryDataModel>)
                    .filter(ItineraryApiListener(source as ItinerarySettingDialogFragmentViewModel, 3))
            }
        }
    }
}
