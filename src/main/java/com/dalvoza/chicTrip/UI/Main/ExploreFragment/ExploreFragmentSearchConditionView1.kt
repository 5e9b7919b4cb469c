package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A focused view opens keyword search. Otherwise nearby search runs on the IO dispatcher.
 */
internal fun ExploreFragment.searchConditionView1(): () -> Unit = {
    if (binding.searchConditionView.focusState) openKeywordSearch(binding.searchConditionView, true)
    else searchEventHandler.lifecycleScope.launch(Dispatchers.IO) { searchEventHandler.onSearchNearbyEvent1() }
}
