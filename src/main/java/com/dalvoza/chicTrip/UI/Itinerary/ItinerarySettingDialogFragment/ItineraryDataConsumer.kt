/*
 * Fills the settings form from a loaded itinerary. In mode 0 it pushes each field of the
 * ItineraryDataModel into the view model's formState. Any other mode treats the value as a
 * Throwable.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment

import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel
import io.reactivex.rxjava3.functions.Consumer

class ItineraryDataConsumer(
    private val viewModel: ItinerarySettingDialogFragmentViewModel,
    private val mode: Int
) : Consumer<Any> {

    override fun accept(data: Any) {
        when(mode) {
            0 -> (data as ItineraryDataModel).also {
                val formState = viewModel.formState
                formState.idSubject.onNext(it.id)
                formState.nameSubject.onNext(it.name)
                formState.coverMediaId = it.coverMediaId
                formState.coverUrlSubject.onNext(it.coverUrl)
                formState.startDate = it.startDate
                formState.endDate = it.endDate
                formState.totalDaySubject.onNext(it.totalDay)
                formState.trafficTypeSubject.onNext(it.trafficType)
                formState.updateTimeSubject.onNext(it.updateTime)
                formState.destinationListSubject.onNext(it.destinationList)
                // The removed-days list starts empty for each loaded itinerary.
                formState.deleteDayListSubject.onNext(ArrayList())

                // The loaded start and end dates are kept as a baseline. saveItinerary compares
                // formState against them to set isEdited, and calculateRemainingDays measures the
                // span between them.
                viewModel.nameInput = it.startDate
                viewModel.dateInput = it.endDate

                if (viewModel.formState.coverMediaId.isEmpty()) {
                    viewModel.loadTravelCoverList()
                }
            }
            else -> (data as Throwable).message
        }
    }
}
