/*
 * Passes the tapped itinerary member ID to the owner's openOtherMemberProFile.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

class SearchItineraryMemberClickHandler(
    private val owner: ExploreAreaDialogFragment
) : (String) -> Unit {

    override fun invoke(id: String) {
        with(owner) {
            openOtherMemberProFile(id)
        }
    }

}
