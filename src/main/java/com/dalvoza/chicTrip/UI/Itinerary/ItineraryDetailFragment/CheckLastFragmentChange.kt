/*
 * Handles one last-fragment event: when it names this fragment's class and the selected page is
 * nonzero, the tooltip check starts.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.Main.MainActivity.OnLastFragmentChange
import kotlinx.coroutines.launch

internal fun checkLastFragmentChange(
    value: OnLastFragmentChange,
    fragment: ItineraryDetailFragment
) {
    // Compares full class names, so events for any other fragment are ignored.
    if (value.lastFragment != fragment.javaClass.name) {
        return
    }
    // A missing value counts as 0, which shows nothing
    val oneKeySortValue = fragment.viewModel.selectedPageSubject.value ?: 0
    if (oneKeySortValue != 0) {
        fragment.lifecycleScope.launch { fragment.checkShowOneKeySortTooltipAndIpAnim(oneKeySortValue) }
    }
}
