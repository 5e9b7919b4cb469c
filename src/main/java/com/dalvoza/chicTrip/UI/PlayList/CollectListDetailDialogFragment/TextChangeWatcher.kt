package com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment

/**
 * Callback of the older add-to sheet (CollectListDetailAddToFragment): told on confirm whether the
 * first option (create an itinerary) or the second (add to an existing one) was chosen.
 */
interface TextChangeWatcher {
    fun onAddToOptionConfirmed(isFirstOption: Boolean)
}
