/*
 * Opens the tour guide options sheet in non-theme mode from the explore-area dialog. It feeds the
 * sheet the view model's tour guide options through FunctionService.deepClone and uses an
 * ExploreTourGuideOptionsEntry, built with the same false flag, as its callback.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea

import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea.ExploreTourTourGuideOptionsFragment.ExploreTourTourGuideOptionsFragment
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

class CourseGuideOptionsAction(
    private val fragment: ExploreAreaDialogFragment
): () -> Unit {
    override fun invoke() {
        // If deepClone returns null, no sheet is shown.
        FunctionService.deepClone(fragment.viewModel.tourGuideOptionObject)?.run {
            ExploreTourTourGuideOptionsFragment.defaultValue(
                isThemeOption = false,
                optionObjects = this,
                callback = ExploreTourGuideOptionsEntry(fragment, false)
            ).show(
                fragment.childFragmentManager,
                ExploreTourTourGuideOptionsFragment::class.java.name
            )
        }
    }
}
