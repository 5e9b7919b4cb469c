/*
 * Asks the fragment's view model to reload the travel books on a BookCoverUpdatedEvent; any other
 * event, or null, is ignored.
 */
package com.dalvoza.chicTrip.UI.Main.TravelBookFragment

import com.dalvoza.chicTrip.UI.TravelBook.BookCoverUpdatedEvent

class TravelBookCoverUpdatedHandler(private val event: Any?,
                                    private val fragment: TravelBookFragment) {

    operator fun invoke() {
        if (event is BookCoverUpdatedEvent) {
            fragment.viewModel.loadTravelBooks()
        }
    }
}
