/*
 * A two-value choice between the overview and the day view of a travel page.
 */
package com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel

enum class MyTravelPageEnum {
    OVER_VIEW,
    DAY_VIEW
}
