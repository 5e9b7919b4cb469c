/*
 * Waits 250 ms off the main thread, then dismisses the wait dialog and opens the explore-area
 * dialog. The dialog's arguments carry the fragment's current locations and the view model's
 * pending locations. The steps after the wait run in the caller's context.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.ExploreArea.ExploreAreaDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class EnterExploreAreaDialogAction(
    private val fragment: ItineraryFragment
) {
    suspend fun run() {
        // withContext suspends until the pause ends, so the dialog steps below always come after
        // it.
        withContext(Dispatchers.IO) {
            ExploreAreaDelayAction().run()
        }
        fragment.dismissWaitDialog()
        val ownerActivity = fragment.requireActivity() as BaseActivity
        val locations = fragment.locations
        val pendingLocations = fragment.viewModel.pendingLocations
        val dialogFragment = ExploreAreaDialogFragment().apply {
            // These string keys are the only link to the dialog's arguments, so any reader of them
            // must use the same names.
            arguments = bundleOf(
                "mExploreTourLocations" to locations,
                "mFeaturedItineraryObjects" to pendingLocations
            )
        }
        ownerActivity.showDialogFragment(dialogFragment, FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
    }
}
