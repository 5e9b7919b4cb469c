/*
 * Starts saving a batch of selected locations on an IO coroutine in the fragment's lifecycleScope,
 * which is cancelled when the fragment is destroyed.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.ExpertTourLocationObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ExpertTourSelectedLocationsListener(private val fragment: ItineraryFragment) : (List<ExpertTourLocationObject>) -> Unit {
    override fun invoke(selected: List<ExpertTourLocationObject>) {
        // An empty selection returns here, so no save or request is made.
        if (selected.isEmpty()) return
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            ExpertTourSaveAction(fragment, selected).run()
        }
    }
}
