package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

import com.dalvoza.chicTrip.UtilService.RecyclerView.Adapters.GeneralFooterAdapter.GeneralFooterAdapter

internal fun OthersCollectListDetailFragment.updateFooterLoading(loadingState: Boolean) {
    val isLoading = viewModel.loadingState.value

    // Nothing happens when the concat adapter holds no footer adapter.
    concatAdapter.adapters.filterIsInstance<GeneralFooterAdapter>().firstOrNull()?.apply {
        setIsLoadingState(isLoading)
    }
}
