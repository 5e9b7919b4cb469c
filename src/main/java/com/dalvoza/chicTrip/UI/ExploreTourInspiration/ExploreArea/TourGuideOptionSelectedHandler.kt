/*
 * Adapts a selection callback to the fragment. Each call launches a coroutine on the IO dispatcher
 * in the fragment's lifecycleScope, and that coroutine runs applyTourGuideOption with the stored
 * isThemeOption flag.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea.DataModel.ExploreTourTourGuideOptionObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class TourGuideOptionSelectedHandler(
    private val fragment: ExploreAreaDialogFragment,
    private val isThemeOption: Boolean
) : (ExploreTourTourGuideOptionObject) -> Unit {
    override fun invoke(option: ExploreTourTourGuideOptionObject) {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            fragment.applyTourGuideOption(option = option, isThemeOption = isThemeOption)
        }
    }
}
