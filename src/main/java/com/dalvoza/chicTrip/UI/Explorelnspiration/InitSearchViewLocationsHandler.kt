/*
 * Submits the chosen search locations. It copies the current selection into pendingLocations,
 * shows a wait dialog and hides the search input on the main thread, then starts the save and
 * highlight API calls and logs the search keyword.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration

import androidx.lifecycle.lifecycleScope

import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.ExpertTourLocationObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.RecommendedByExpertsFragment.RecommendedByExpertsFragmentGABuilder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class InitSearchViewLocationsHandler(
    private val fragment: ExploreInspirationFragment
) : (List<ExpertTourLocationObject>) -> Unit {
    override fun invoke(locations: List<ExpertTourLocationObject>) {
        // An empty list returns at once, so no dialog is shown and no API is called.
        if (locations.isEmpty()) return
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            // pendingLocations is refilled from selectedLocations, not from the locations
            // argument, and this runs on Dispatchers.IO.
            fragment.viewModel.pendingLocations.clear()
            fragment.viewModel.pendingLocations.addAll(fragment.viewModel.selectedLocations)
            withContext(Dispatchers.Main) {
                fragment.requireActivity().runOnUiThread {
                    // withContext(Dispatchers.Main) suspends until this block ends, so the dialog
                    // is up before the API calls start.
                    InitSearchViewWaitAction.showWaitAndHideInput(fragment)
                }
            }

            val locationKeys = locations.map { it.locationKey }
            fragment.viewModel.postExpertTourSaveLocationAPI(locationKeys)
            fragment.viewModel.getExpertTourHighlightAPI(locationKeys)

            // Names are joined with semicolons: locations named A and B give "A;B".
            val keyword = locations.map { it.name }.joinToString(";")
            RecommendedByExpertsFragmentGABuilder().onExploreInspSearch(keyword)
        }
    }
}
