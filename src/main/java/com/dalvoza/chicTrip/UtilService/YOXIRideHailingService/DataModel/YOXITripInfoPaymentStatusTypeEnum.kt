/*
 * Payment states of a trip, each carrying its own status string.
 */
package com.dalvoza.chicTrip.UtilService.YOXIRideHailingService.DataModel

enum class YOXITripInfoPaymentStatusTypeEnum (
    val status: String
){
    INIT("INIT"),
    SUCCESS("SUCCESS");
}
