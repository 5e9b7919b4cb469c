/*
 * Two-choice transport plan for a booking, each entry carrying the string value the confirm dialog
 * stores.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailBookRideCarDialogFragment.TravelDetailBookConfirmInfoDialogFragment

enum class BookingConfirmInfoTransportationPlanEnum(val plan: String) {
    /**
     *  搭乘計程車
     */
    TAXI("taxi"),

    /**
     *  取車自駕
     */
    RENTALCAR("rentalCar")
}
