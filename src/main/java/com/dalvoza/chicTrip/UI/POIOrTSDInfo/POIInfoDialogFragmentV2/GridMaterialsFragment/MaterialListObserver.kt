/*
 * Pushes the view model's current material list into the grid adapter, takes the footer out of its
 * loading state, and scrolls to the focus index from the fragment arguments. Each adapter is found
 * by type inside the concat adapter, so any adapter that is not present is simply skipped.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.GridMaterialsFragment

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.GridMaterialsFragment.Adapter.GridMaterialAdapter
import com.dalvoza.chicTrip.UtilService.RecyclerView.Adapters.GeneralFooterAdapter.GeneralFooterAdapter
import com.dalvoza.chicTrip.databinding.GridMaterialsFragmentBinding
import timber.log.Timber

/**
 * 依據最新素材列表更新 Adapter 與捲動位置。
 */
internal suspend fun GridMaterialsFragment.updateMaterialList(
    payloadList: List<POIInfoDataMaterialObject>
) {
    Timber.i("MaterialListFlowSize = ${payloadList.size}")
    (this@updateMaterialList.concatAdapterDelegate.adapters.firstOrNull { it is GridMaterialAdapter } as? GridMaterialAdapter)
        ?.submitList(this@updateMaterialList.viewModel.materialListFlow.value)
    (this@updateMaterialList.concatAdapterDelegate.adapters.firstOrNull { it is GeneralFooterAdapter } as? GeneralFooterAdapter)
        ?.setIsLoadingState(isLoading = false)
    // getInt returns 0 when mFocusIndex is absent, so the list then scrolls to the first item.
    this@updateMaterialList.binding.recyclerView.scrollToPosition(this@updateMaterialList.requireArguments().getInt("mFocusIndex"))
}
