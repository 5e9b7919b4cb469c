/*
 * Predicate over edit models that returns true only while the fragment is added to its activity,
 * whatever the model holds.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment

import itinerary.model.ItineraryTsdEditModel

internal class InitObserverIsAddedCheck(
    private val fragment: ItineraryTSDEditFragment
) : suspend (ItineraryTsdEditModel) -> Boolean {
    override suspend fun invoke(model: ItineraryTsdEditModel): Boolean {
        return fragment.isAdded
    }
}
