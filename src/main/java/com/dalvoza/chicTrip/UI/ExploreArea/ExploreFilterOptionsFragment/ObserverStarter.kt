/*
 * Collects filterOptionsFlow while the fragment is at least STARTED and added, skips lists equal
 * to the previous one, and passes each list to the adapter and the apply button check.
 */
package com.dalvoza.chicTrip.UI.ExploreArea.ExploreFilterOptionsFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ObserverStarter(val fragment: ExploreFilterOptionsFragment): Runnable {
    override fun run() {
        fragment.filterOptionsFlow.flowWithLifecycle(lifecycle = fragment.lifecycle, minActiveState = Lifecycle.State.STARTED)
            .filter { fragment.isAdded }
            .distinctUntilChanged()
            .onEach {
                fragment.mAdapter.submitList(it)
                fragment.updateApplyButtonState()
            }
            .launchIn(fragment.lifecycleScope)
    }
}
