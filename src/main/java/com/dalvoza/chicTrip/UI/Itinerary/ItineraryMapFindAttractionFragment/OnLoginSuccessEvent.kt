/*
 * Reacts to bus events: only LoginFlowEvent.onLoginSuccess clears all stacked fragments, and any
 * other event is ignored.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import com.dalvoza.chicTrip.BaseUnit.FlowEvent.LoginFlowEvent

suspend fun ItineraryMapFindAttractionFragment.onLoginSuccessEvent(event: Any) {
    when (event) {
        is LoginFlowEvent.onLoginSuccess -> {
            clearAllStackFragments()
        }
    }
}
