/*
 * Returns true only for an explicit true; null and false give false.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary

internal object IsNoAnyTsdPredicate : (Boolean?) -> Boolean {
    override fun invoke(value: Boolean?): Boolean {
        return value == true
    }
}
