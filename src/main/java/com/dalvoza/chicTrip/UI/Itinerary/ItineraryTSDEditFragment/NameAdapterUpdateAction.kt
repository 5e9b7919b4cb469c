/*
 * Stores a new name in the edit state and redraws the name row. After a 500 ms pause off the main
 * thread, it refreshes the footer.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.Adapters.TSDEditNameAdapter.TSDEditNameAdapter
import itinerary.model.ItineraryTsdEditModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NameAdapterUpdateAction(
    private val name: String,
    private val fragment: ItineraryTSDEditFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Names longer than 100 characters keep only their first 100; shorter names pass
        // unchanged.
        val newName = name.take(100)
        (fragment.viewModel.editState.value as ItineraryTsdEditModel).name = newName

        // Without a name adapter, the footer refresh is skipped as well.
        val adapter = fragment.concatAdapter.adapters.firstOrNull { it is TSDEditNameAdapter } ?: return
        adapter.notifyItemChanged(0)

        withContext(Dispatchers.IO) {
            NameAdapterDelayAction().invoke(this)
        }
        updateFooterAdapter(fragment)
    }
}
