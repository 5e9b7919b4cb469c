package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs on Main in searchEventHandler's lifecycle scope and is cancelled when that lifecycle ends.
 */
internal fun ExploreFragment.searchBarView31(): (AreaModel) -> Unit = { it: AreaModel ->
    searchEventHandler.lifecycleScope.launch(Dispatchers.Main) { searchEventHandler.onSearchLocationEvent1(it) }
}
