/*
 * Fills the custom arrival and departure time fields of a save request from the current edit
 * state, before FooterSaveAction sends the request.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment

import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutTravelScheduleDetailEditRequest
import itinerary.model.ItineraryTsdEditModel
import kotlinx.coroutines.CoroutineScope

internal class FooterCustomTimesAction(
    private val fragment: ItineraryTSDEditFragment,
    private val request: PutTravelScheduleDetailEditRequest
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val model = fragment.viewModel.editState.value as ItineraryTsdEditModel

        // When the flag is on, the HH:mm value replaces the $ placeholder, so "09:30" gives
        // "0001-01-01 09:30:00"; when it is off, only the bare date is sent.
        request.customArrivalTime = if (model.useCustomArrivalTime)
            "0001-01-01 $:00".replace("$", model.customArrivalTime)
        else
            "0001-01-01"

        request.customDepartureTime = if (model.useCustomDepartureTime)
            "0001-01-01 $:00".replace("$", model.customDepartureTime)
        else
            "0001-01-01"
    }
}
