/*
 * Supplies a new LinearSnapHelper on each call, so each caller gets its own instance.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import androidx.recyclerview.widget.LinearSnapHelper

internal object LinearSnapHelperProvider : Function0<LinearSnapHelper> {
    override fun invoke(): LinearSnapHelper {
        return LinearSnapHelper()
    }
}
