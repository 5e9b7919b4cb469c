/*
 * Returns whether the fragment is currently added, ignoring the itinerary view state passed in.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import app.itinerary.state.ItineraryViewState

class HomeFragmentExtensionInitObserver9(private val fragment : HomeFragment) : suspend (ItineraryViewState) -> Boolean
{

    override suspend operator fun invoke(p1: ItineraryViewState): Boolean
    {
        return fragment.isAdded
    }
}
