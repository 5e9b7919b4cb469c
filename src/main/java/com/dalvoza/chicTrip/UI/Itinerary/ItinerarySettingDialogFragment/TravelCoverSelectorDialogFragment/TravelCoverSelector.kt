/*
 * The two cover sources, each carrying the string that is passed to callbacks.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.TravelCoverSelectorDialogFragment

enum class TravelCoverSelector (val item: String) {
    CHICTRIP("chicTrip"),
    SELF("self")
}
