/*
 * Suspends collecting nine-grid location lists and sets each on the nine-grid view.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment

internal class NineGridCollectAction(
    private val fragment: ItineraryFragment
) {
    suspend fun run() {
        fragment.viewModel.nineGridLocationsFlow.collect {
            fragment.mBinding.nineGrid.setItems(it)
        }
    }
}
