/*
 * Saves the user's chosen expert-tour locations. It first copies the view model's selected
 * locations into the fragment's list and shows the wait state on Main. It then passes the chosen
 * keys to the save and highlight calls and logs their names.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment

import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.ExpertTourLocationObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.RecommendedByExpertsFragment.RecommendedByExpertsFragmentGABuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ExpertTourSaveAction(
    private val fragment: ItineraryFragment,
    private val selected: List<ExpertTourLocationObject>
) {
    suspend fun run() {
        fragment.locations.clear()
        fragment.locations.addAll(fragment.viewModel.selectedLocations)
        // Main is needed because the wait action shows a dialog and hides the search view.
        withContext(Dispatchers.Main) {
            ExpertTourWaitAction(fragment).run()
        }
        val keys = selected.map { it.locationKey }
        fragment.viewModel.postExpertTourSaveLocationAPI(keys)
        fragment.viewModel.getExpertTourHighlightAPI(keys)
        // Names are joined with ';', so [A, B] gives "A;B".
        RecommendedByExpertsFragmentGABuilder().onExploreInspSearch(selected.joinToString(";") { it.name })
    }
}
