/*
 * Closes the main activity's wait dialog and reloads the travel books on a
 * BookStatusTransferEvent. Other events do nothing, and the fragment must be attached to a
 * MainActivity.
 */
package com.dalvoza.chicTrip.UI.Main.TravelBookFragment

import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.TravelBook.BookStatusTransferEvent

class TravelBookStatusTransferHandler(private val event: Any?,
                                      private val fragment: TravelBookFragment) {

    operator fun invoke() {
        if (event is BookStatusTransferEvent) {
            (fragment.requireActivity() as MainActivity).dismissWaitDialog()
            fragment.viewModel.loadTravelBooks()
        }
    }
}
