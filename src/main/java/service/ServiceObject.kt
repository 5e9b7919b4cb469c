package service

import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailBookRideCarDialogFragment.BookingRideAdapter.Model.BookingRideServiceItemObject

/**
 * One card of the old book-a-ride page (TravelDetailBookRideCarDialogFragment): its icon, its
 * title and its two service rows (each row's action is the BookingRideServiceEnum.service string
 * the page's onBookingServiceClick matches).
 */
data class ServiceObject(
    val iconRes: Int,
    val title: String,
    val items: ArrayList<BookingRideServiceItemObject>
)
