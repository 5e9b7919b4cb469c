/*
 * Collects the banner and popup ad values from the view model. Each stream is kept only while the
 * fragment is started and added, and only when its value changes. Once both streams have emitted,
 * each new pair goes to a collector built on this fragment.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

internal suspend fun HomeFragment.homeFragmentExtensionInitObserver14() {
    // Pairs the latest values of both star ranking lists for the collector
    viewModel.bannerAd
        .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
        .filter { isAdded }
        .distinctUntilChanged()
        .combine(
            viewModel.popupAd
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .filter { isAdded }
                .distinctUntilChanged(),
            ::Pair
        )
        .collect(
            RalmeMexLocationCollector(this)
        )
}
