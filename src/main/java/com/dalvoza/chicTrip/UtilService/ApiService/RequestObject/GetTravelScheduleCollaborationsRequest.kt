/*
 * Data class with one mutable travelScheduleId, so equality and copy depend on that id alone.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

data class GetTravelScheduleCollaborationsRequest(
    var travelScheduleId: String = "",
    )
