/*
 * An RxJava mapping function with two modes: mode 0 turns one day model into a stream of its
 * tsdList filtered by TSDInfoCallbacks mode 4, and any other mode takes a list of day models and
 * flatMaps each through a new mode-0 instance. The input arrives as Any and is cast.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment

import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoDayDataModel

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/**
 * mode 0：過濾單日的 TSD 清單；其他：把多日清單攤平後逐日過濾
 */
class TsdListFunction(val viewModel: TSDInfoDialogFragmentViewModel, val mode: Int) : Function<Any, Any> {

    override fun apply(t: Any): Any {
        return when(mode) {
            0 -> {
                // The input must be a single day model, or the cast throws ClassCastException.
                val alleRenDataModel = t as ItineraryInfoDayDataModel
                Observable.fromIterable(alleRenDataModel.tsdList)
                    .filter(TSDInfoCallbacks(viewModel, 4))
            }
            else -> {
                val alleRenDataModelList = t as List<ItineraryInfoDayDataModel>
                // Each day expands through mode 0, so all days' filtered TSD items merge into one
                // stream.
                Observable.fromIterable(alleRenDataModelList).flatMap(TsdListFunction(viewModel, 0) as Function<Any, Observable<Any>>)
            }
        }
    }
}
