/*
 * Returns true only for an explicit false; null and true give false.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary

internal object IsAllDayCollectedPredicate : (Boolean?) -> Boolean {
    override fun invoke(value: Boolean?): Boolean {
        return value == false
    }
}
