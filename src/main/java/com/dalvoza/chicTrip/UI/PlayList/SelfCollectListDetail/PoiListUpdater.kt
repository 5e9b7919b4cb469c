/*
 * Sends the view model's current POI list to the option adapter inside the concatenated adapter
 * and to the horizontal adapter, refreshes the map markers, then resizes the horizontal recycler
 * view. Its minimum height becomes zero for an empty list, or the normal horizontal-list height
 * otherwise. The old and new heights then go to a MinHeightLayoutListener attached afterward.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import androidx.constraintlayout.widget.ConstraintLayout

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.ValriNixAdapter.ValriNixAdapter
import com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail.Adapter.PoiListOptionAdapter

import app.explore.model.PoiObject

/**
 * 清單詳情 Fragment の POI リスト/マップ区域更新処理。
 */
private suspend fun SelfCollectListDetailFragment.updatePoiList(
    poiList: List<PoiObject>
) {
    (mConcatAdapter.adapters
        .firstOrNull { adapter -> adapter is PoiListOptionAdapter }
            as? PoiListOptionAdapter)?.submitList(
        viewModel.poiList.value as List<PoiObject>?
    )
    (mValriNixAdapter as ValriNixAdapter).submitList(
        viewModel.poiList.value as List<PoiObject>?
    )
    // Markers are updated with the marker service's report of whether its initialization is done.
    updateMapMarkers(mCollectListPOIMarkerService.getInitializationDone())

    (viewModel.poiList.value as List<PoiObject>).isEmpty()
        .let {
            // For example, an empty list gives a target of 0 pixels, which collapses the minimum
            // height.
            if (it) {
                0
            } else {
                resources.getDimensionPixelSize(R.dimen.height_horizontal_recyclerview_normal)
            }
        }.let { targetHeight ->
            (mBinding.valriNixRecyclerView.layoutParams as ConstraintLayout.LayoutParams).let {
                // The previous matchConstraintMinHeight value is kept and passed to the layout listener along with the
                // target.
                it.matchConstraintMinHeight.let { h1 ->
                    (mBinding.valriNixRecyclerView.layoutParams as ConstraintLayout.LayoutParams).let {
                        // The new minimum is written only after h1 was read, so h1 still holds the
                        // previous value.
                        it.matchConstraintMinHeight = targetHeight
                        (mBinding.valriNixRecyclerView.layoutParams).let {
                            // Reassigning layoutParams requests a new layout, so the changed matchConstraintMinHeight
                            // takes effect.
                            mBinding.valriNixRecyclerView.layoutParams = it
                        }
                    }
                    mBinding.valriNixRecyclerView.addOnLayoutChangeListener(
                        MinHeightLayoutListener(h1, targetHeight, this)
                    )
                }
            }
        }
}
