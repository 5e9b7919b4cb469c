/*
 * Calls triggerSearchExpertContentApi, then runs initObserver20Launch(pos) on lifecycleScope, so
 * that work is cancelled when the fragment's lifecycle ends.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

private suspend fun ExploreAreaDialogFragment.initObserver20(pos: Int) {
    triggerSearchExpertContentApi()
    lifecycleScope.launch {
        initObserver20Launch(pos)
    }
}
