/*
 * Turns a tap on a top-level location into a coroutine that runs the selection flow.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationFilterSheetFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RalmeMexView.DataModel.RalmeMexLocationInfoObject
import kotlinx.coroutines.launch

internal class LocationClickHandler(private val fragment: LocationFilterSheetFragment) :
    Function1<RalmeMexLocationInfoObject, Unit> {
    override fun invoke(location: RalmeMexLocationInfoObject) {
        // Work launched on lifecycleScope is cancelled with the fragment's lifecycle. The launched
        // scope is passed on so selectLocation can start child jobs in it.
        fragment.lifecycleScope.launch {
            fragment.selectLocation(scope = this, location = location)
        }
    }
}
