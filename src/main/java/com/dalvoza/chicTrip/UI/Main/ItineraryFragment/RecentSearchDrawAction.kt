/*
 * Launches the lifecycle-bound recent-search collection in the given scope and returns without
 * waiting for it.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RecentSearchDrawAction(private val fragment: ItineraryFragment) {
    suspend fun run(scope: CoroutineScope) {
        scope.launch { RecentSearchLifecycleAction(fragment).run() }
    }
}
