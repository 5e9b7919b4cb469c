/*
 * Passes a favorite toggle to the view model for the PoiObject captured at construction and
 * ignores the poiId argument.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import app.explore.model.PoiObject

class EntryPoiInfoFragmentCallback(
  private val fragment: ExpertCollectListDetailFragment,
  private val poi: PoiObject
) : Function2<String, Boolean, Unit> {

  override fun invoke(poiId: String, isFavorite: Boolean) {
    fragment.viewModel.updatePOIFavoriteState(poi, isFavorite)
  }
}
