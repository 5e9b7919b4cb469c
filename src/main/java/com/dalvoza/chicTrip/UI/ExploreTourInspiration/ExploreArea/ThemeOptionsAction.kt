/*
 * Opens the tour guide options sheet in theme mode. It mirrors CourseGuideOptionsAction but passes
 * true to both the sheet and its ExploreTourGuideOptionsEntry callback.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea

import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea.ExploreTourTourGuideOptionsFragment.ExploreTourTourGuideOptionsFragment
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

class ThemeOptionsAction(
    private val fragment: ExploreAreaDialogFragment
): () -> Unit {
    override fun invoke() {
        // If FunctionService.deepClone returns null, no sheet is shown.
        FunctionService.deepClone(fragment.viewModel.tourGuideOptionObject)?.run {
            ExploreTourTourGuideOptionsFragment.defaultValue(
                isThemeOption = true,
                optionObjects = this,
                callback = ExploreTourGuideOptionsEntry(fragment, true)
            ).show(
                fragment.childFragmentManager,
                ExploreTourTourGuideOptionsFragment::class.java.name
            )
        }
    }
}
