package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail.DataModel.CollectListDetailOverviewObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.explore.model.PoiObject

internal class SelfCollectListDetailFragmentExtensionEntryPOIInfoFragment1(
    private val fragment: SelfCollectListDetailFragment,
    private val poi: PoiObject
) : (String, Boolean) -> Unit {
    override fun invoke(poiId: String, isFavorite: Boolean) {
        val viewModel = fragment.viewModel
        // Ownership is decided before the launch. The viewer owns the list when memberId equals
        // the overview's ownerMemberId.
        val isSelfPoi = viewModel.getMemberId() == (viewModel.overviewState.value as CollectListDetailOverviewObject).ownerMemberId
        // The update runs on the IO dispatcher in viewModelScope, so it is cancelled when the view
        // model is cleared.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.updatePOIFavoriteState(isSelfPoi, isFavorite, poi)
        }
    }
}
