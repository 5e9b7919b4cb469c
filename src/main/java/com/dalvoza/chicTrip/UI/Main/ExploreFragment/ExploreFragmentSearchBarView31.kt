package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs on Main in the fragment's lifecycle scope and is cancelled when that lifecycle ends.
 */
internal fun ExploreFragment.searchBarView31(): (AreaModel) -> Unit = { it: AreaModel ->
    lifecycleScope.launch(Dispatchers.Main) { SearchLocationFinishAction(this@searchBarView31, it.latLng).run() }
}
