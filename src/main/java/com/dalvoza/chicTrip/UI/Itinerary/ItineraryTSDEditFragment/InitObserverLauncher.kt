/*
 * Pushes a new edit model into the name and time adapters and redraws their first row. After a 500
 * ms pause off the main thread, it refreshes the footer through updateFooterAdapter. Both adapters
 * are found by type in the fragment's concatAdapter, and each is skipped on its own when absent.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.Adapters.TSDEditNameAdapter.TSDEditNameAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.Adapters.TSDEditTimeAdapter.TSDEditTimeAdapter
import itinerary.model.ItineraryTsdEditModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InitObserverLauncher(
    private val fragment: ItineraryTSDEditFragment,
    private val itineraryTSDEditModel: ItineraryTsdEditModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Only position 0 of each adapter is notified.
        val nameAdapter = fragment.concatAdapter.adapters.firstOrNull { it is TSDEditNameAdapter } as? TSDEditNameAdapter
        nameAdapter?.model = itineraryTSDEditModel
        nameAdapter?.notifyItemChanged(0)

        val timeAdapter = fragment.concatAdapter.adapters.firstOrNull { it is TSDEditTimeAdapter } as? TSDEditTimeAdapter
        timeAdapter?.model = itineraryTSDEditModel
        timeAdapter?.notifyItemChanged(0)

        // withContext waits for the delay, so the footer refresh always runs after it, back on the
        // caller's dispatcher.
        withContext(Dispatchers.IO) {
            InitObserverDelayAction().invoke(this)
        }

        updateFooterAdapter(fragment)
    }
}
