package itineraryfragment

/** What the my-itinerary list asks of its host fragment when a card or its member icons are tapped. */
interface ItineraryFragmentListener {
    fun openSchedule(travelId: String)
    fun openItineraryMemberInvite(travelId: String)
    fun openItineraryMemberList(travelId: String)
}
