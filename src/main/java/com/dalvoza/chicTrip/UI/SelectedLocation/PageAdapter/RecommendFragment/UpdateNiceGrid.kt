/*
 * Shows the first cached area detail for seqNo in the fragment's NiceGridAdapter and refreshes its
 * position 0.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.RecommendFragment

import androidx.recyclerview.widget.ConcatAdapter
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaDetailModel
import com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.RecommendFragment.Adapter.NiceGridAdapter.NiceGridAdapter

internal suspend fun RecommendFragment.updateNiceGrid(seqNo: Int) {
    // A null parent, an absent key or a non-list value yields an empty list, and then a default
    // AreaDetailModel is shown.
    val areaDetailList = parentLocationFragment?.getViewModel()?.cacheMap?.get(seqNo) as? List<AreaDetailModel> ?: ArrayList<AreaDetailModel>()
    // Throws when the fragment was created without arguments
    requireArguments().getInt("mSeqNo", 1)

    ((mConcatAdapter as ConcatAdapter).adapters.firstOrNull { b -> b is NiceGridAdapter } as? NiceGridAdapter)?.let { adapter ->
        adapter.areaDetail = areaDetailList.firstOrNull() ?: AreaDetailModel()
        adapter.notifyItemChanged(0)
    }
}
