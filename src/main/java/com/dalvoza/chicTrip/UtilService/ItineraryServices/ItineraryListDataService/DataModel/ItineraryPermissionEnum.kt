/*
 * Maps each itinerary access role to its lowercase string code.
 */
package com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel

enum class ItineraryPermissionEnum(
    val permission: String
) {
    OWNER("owner"),
    EDITOR("editor"),
    VIEWER("viewer")
}
