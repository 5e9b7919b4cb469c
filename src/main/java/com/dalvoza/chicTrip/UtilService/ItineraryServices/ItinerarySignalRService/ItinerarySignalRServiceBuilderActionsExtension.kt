/*
 * Sends the hub request that joins the collaboration group for the service's itinerary. It is run
 * after each successful start, because a fresh connection must rejoin to receive that itinerary's
 * pushes.
 */
package com.dalvoza.chicTrip.UtilService.ItineraryServices.ItinerarySignalRService

import android.util.Log
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItinerarySignalRService.DataModel.ItinerarySignalRActionEnum
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItinerarySignalRService.DataModel.JoinCollaborationActionObject
import com.microsoft.signalr.HttpRequestException

object ItinerarySignalRServiceBuilderActionsExtension {
    /**
     * send is fire-and-forget, with no reply awaited. Only HttpRequestException is caught and
     * logged, and other exceptions reach the caller.
     */
    internal fun ItinerarySignalRService.joinCollaboration() {
        try {
            mHubConnection.send(
                ItinerarySignalRActionEnum.JOIN_COLLABORATION.action,
                JoinCollaborationActionObject(mItineraryId)
            )
        } catch (e: HttpRequestException) {
            Log.d(TAG, e.message.toString())
            e.printStackTrace()
        }
    }
}
