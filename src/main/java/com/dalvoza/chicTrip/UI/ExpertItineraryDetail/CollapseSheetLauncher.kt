/*
 * Adapts a fragment into a () -> Unit callback that requests a collapsed sheet.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

private class CollapseSheetLauncher(
    private val fragment: ExpertItineraryDetailFragment
) : () -> Unit {
    override fun invoke() {
        // invoke returns at once, and the suspending emit runs in the fragment's lifecycle-bound
        // coroutine.
        fragment.lifecycleScope.launch {
            fragment.emitCollapseViewFromLifecycle()
        }
    }
}
