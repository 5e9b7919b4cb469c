/*
 * Starts the save flow when the footer is tapped, launching it in the fragment's lifecycleScope so
 * it ends with the fragment's lifecycle.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class FooterClickHandler(private val fragment: ItineraryTSDEditFragment) : () -> Unit {
    override fun invoke() {
        fragment.lifecycleScope.launch {
            FooterSaveAction(fragment).invoke(this)
        }
    }
}
