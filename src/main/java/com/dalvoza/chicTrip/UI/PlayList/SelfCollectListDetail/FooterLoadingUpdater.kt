/*
 * Copies the view model's loading flag into the footer adapter held inside the concatenated
 * adapter.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import com.dalvoza.chicTrip.UtilService.RecyclerView.Adapters.GeneralFooterAdapter.GeneralFooterAdapter

/**
 * 清單詳情 Fragment のフッター読み込み更新処理。
 */
private fun SelfCollectListDetailFragment.updateFooterLoading() {
    // When the concatenated adapter holds no GeneralFooterAdapter, firstOrNull returns null and
    // nothing is updated.
    viewModel.isLoading.let {
        (mConcatAdapter.adapters.firstOrNull { adapter -> adapter is GeneralFooterAdapter }
                as? GeneralFooterAdapter)?.setIsLoadingState(it)
    }
}
