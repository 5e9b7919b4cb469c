/*
 * Holds one service sub-item's title, content and action strings, each empty by default, and is
 * Serializable.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailBookRideCarDialogFragment.BookingRideAdapter.Model

import java.io.Serializable

data class BookingRideServiceItemObject (
    var title:   String = "",
    var content: String = "",
    var action:  String = "",
) : Serializable
