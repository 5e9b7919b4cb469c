/*
 * Sends null through this collector's emit, so it can only be called from a coroutine.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

internal suspend fun NonNegativeValueFilterCollector.emitNonNegativeFiltered() {
    emit(null)
}
