/*
 * Starts the deep-link collaborations request from the view model. It builds the call from the
 * request's schedule id, permission, timestamp and token, and hands it to ApiService with a
 * listener that writes results back into this view model.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryShareJoinFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetTravelScheduleCollaborationsWithTokenRequest

fun ItineraryShareJoinViewModel.callTravelScheduleCollaborationsApiByDeepLink(
    request: GetTravelScheduleCollaborationsWithTokenRequest
) {
    val api = AppClientManager.client.create(ApiRepositories::class.java)
        .getTravelScheduleCollaborationsWithTokenAPI(
            request.travelScheduleId,
            request.permission,
            request.timeStamp,
            request.token
        )

    // The same request is passed on, so the listener can attach the schedule id to the parsed
    // result.
    ApiService().httpResponseData(api, CollaborationsDeepLinkApiListener(
        this,
        request
    ))
}
