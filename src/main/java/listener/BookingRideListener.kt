package listener

/**
 * Receives the service chosen on the old book-a-ride page's cards: the BookingRideServiceEnum
 * service string of the tapped row.
 */
interface BookingRideListener {
    fun onBookingServiceClick(service: String)
}
