package com.dalvoza.chicTrip.UI.TravelBook.TravelBookOptionsAdapter

/**
 * Receives the option picked in the travel book's options strip.
 */
interface TravelBookOptionsAdapterListener {
    fun onOptionsItemClick(item: TravelBookOptionsItem)
}
