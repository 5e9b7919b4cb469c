/*
 * Takes no arguments and only asks the fragment to reload its itinerary detail.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

class EntryItineraryShareOrCollaborationReloadLambda(
    private val fragment: ItineraryDetailFragment
) : () -> Unit {
    override operator fun invoke() {
        fragment.reloadItineraryDetail()
    }
}
