package listener

/**
 * Receives the service chosen on the old rent-car page's cards: the RentCarServiceEnum.service
 * string of the tapped row.
 */
interface ItemClickListener {
    fun handleServiceClick(service: String)
}
