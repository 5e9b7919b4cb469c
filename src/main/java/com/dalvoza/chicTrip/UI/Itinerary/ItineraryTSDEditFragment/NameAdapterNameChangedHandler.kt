/*
 * Takes the name confirmed in the name sheet and starts NameAdapterUpdateAction for it in a
 * lifecycleScope coroutine, so the callback returns at once.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class NameAdapterNameChangedHandler(
    private val fragment: ItineraryTSDEditFragment
) : (String) -> Unit {
    override fun invoke(name: String) {
        fragment.lifecycleScope.launch {
            NameAdapterUpdateAction(name, fragment).invoke(this)
        }
    }
}
