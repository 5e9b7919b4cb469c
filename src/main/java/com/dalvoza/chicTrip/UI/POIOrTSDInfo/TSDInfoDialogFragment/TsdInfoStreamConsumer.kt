/*
 * Feeds RxJava stream values into the fragment, and typeCode picks how each value is cast. Code 0
 * passes an ApiMessageModel to onApiState, and code 2 stores an ItineraryInfoTsdDataModel in the
 * view model. A value of the wrong type for its code throws ClassCastException.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel

import io.reactivex.rxjava3.functions.Consumer

class TsdInfoStreamConsumer(
    private val fragment: TSDInfoDialogFragment,
    private val typeCode: Int
) : Consumer<Any> {

    override fun accept(statement: Any) {
        when (typeCode) {
            0 -> {
                statement as ApiMessageModel
                fragment.onApiState(statement)
            }

            1 -> {
                statement as Throwable
            }

            2 -> {
                statement as ItineraryInfoTsdDataModel
                fragment.viewModel.itineraryTsdInfo = statement
            }
            else -> {
                statement as Throwable
            }
        }
    }
}
