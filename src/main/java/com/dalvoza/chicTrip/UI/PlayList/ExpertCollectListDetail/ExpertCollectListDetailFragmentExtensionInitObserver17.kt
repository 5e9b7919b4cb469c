/*
 * Marks the given POI as focused in the marker service, then finds its card in the adapter's
 * current list by id and scrolls the card list so that card comes into view.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import app.explore.model.PoiObject
import com.dalvoza.chicTrip.R

suspend fun ExpertCollectListDetailFragment.focusPoi(poi: PoiObject) {
    poiMarkerService.setFocusedPOI(poi)
    val list: List<PoiObject> = valriNixAdapter.currentPois
    val poiIdx = list.indexOfFirst { it.id == poi.id }
    // indexOfFirst gives -1 when no card has this id, so no scroll happens then.
    if (poiIdx != -1) {
        val cardWidth = requireContext().resources.getDimensionPixelOffset(
            R.dimen.agoda_points_policy_margin
        )
        val layoutManager = mBinding.valriNixRecyclerView.layoutManager as BaseLinearLayoutManager
        val snapped = linearSnapHelper.findSnapView(layoutManager)
        if (snapped != null) {
            // Only scroll when the snapped card is not already the focused POI
            if (layoutManager.getPosition(snapped) != poiIdx) {
                // The offset is read from a dimension resource and given in pixels.
                layoutManager.scrollToPositionWithOffset(poiIdx, cardWidth)
            }
        } else {
            // With no snap view, for example when the list has no child views yet, fall back to a
            // plain scroll without offset.
            mBinding.valriNixRecyclerView.scrollToPosition(poiIdx)
        }
    }
}
