/*
 * Maps each Agoda order state to a key string and the resources its status badge needs: the label
 * string, the badge background drawable, the text color and an inclusive note string. Only
 * BOOKING_CONFIRMED has a note of its own; every other state points inclusiveTitle at
 * unknown_error.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.DataModel

import com.dalvoza.chicTrip.R

enum class AgodaOrderStateEnum(val key:String, val state:Int, val background:Int, val textColor:Int, val inclusiveTitle:Int) {
    BOOKING_CONFIRMED("BookingConfirmed",R.string.agoda_order_status_booking_confirmed, R.drawable.order_status_badge_success_bg, R.color.green, R.string.due_to_hotel_policy_some_hotels_may_ask_you_to_guarantee_your_booking_upon_check_in_please_consult_hints_tips_of_the_corresponding_hotel_page_for_details),
    BOOKING_CHARGED("BookingCharged",R.string.agoda_order_status_booking_charged, R.drawable.ic_agoda_status_charged, R.color.red_b_6_1, R.string.unknown_error),
    DEPARTED("Departed",R.string.agoda_order_status_departed, R.drawable.order_status_badge_blue_bg, R.color.navy, R.string.unknown_error),
    /**
     * A cancelled booking is labelled with the refunded string, not a cancelled one.
     */
    BOOKING_CANCELLED("BookingCancelled",R.string.refunded, R.drawable.order_status_badge_error_bg, R.color.canceled_red, R.string.unknown_error),
    BOOKING_RECEIVED("BookingReceived",R.string.agoda_order_status_booking_received, R.drawable.order_status_badge_error_bg, R.color.navy, R.string.unknown_error),
}
