/*
 * For each search result list, dismisses the wait dialog and shows the results with the current
 * query text. It then replaces the fragment's location list with them.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment

internal class TourSearchLocationCollectAction(
    private val fragment: ItineraryFragment
) {
    suspend fun run() {
        fragment.viewModel.mExpertTourSearchLocationObjectsData.collect {
            fragment.dismissWaitDialog()
            fragment.mExpertTourSearchLocationItemAdapter.updateResults(fragment.mBinding.searchView.text.toString(), it)
            fragment.locations.clear()
            fragment.locations.addAll(it)
        }
    }
}
