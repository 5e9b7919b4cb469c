/*
 * Supplies a do-nothing callback; each read of the getter builds a new lambda.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

val emptyDialogAction: () -> Unit
    get() = {
        // 這裡是空的對話框操作
    }
