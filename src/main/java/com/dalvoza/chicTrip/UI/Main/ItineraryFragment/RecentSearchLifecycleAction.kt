/*
 * Runs recent-search collection while the view lifecycle is at least STARTED, cancelling it on
 * stop and restarting it on each start.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class RecentSearchLifecycleAction(
    private val fragment: ItineraryFragment
) {
    suspend fun run() {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            RecentSearchCollectAction(fragment).run()
        }
    }
}
