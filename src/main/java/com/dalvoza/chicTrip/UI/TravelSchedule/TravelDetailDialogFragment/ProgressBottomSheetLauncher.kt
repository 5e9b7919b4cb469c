/*
 * Runs ProgressBottomSheetSizer on the main dispatcher, because it edits view layout params, so
 * callers may suspend from any thread.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProgressBottomSheetLauncher(

    private val fragment: TravelDetailDialogFragment

) {

    suspend fun run() {

        return withContext(Dispatchers.Main) {

            ProgressBottomSheetSizer(fragment).run()

        }

    }

}
