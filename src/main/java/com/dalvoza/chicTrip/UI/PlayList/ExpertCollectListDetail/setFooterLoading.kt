/*
 * Sets the footer adapter's loading indicator from the view model's current isLoading value.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail

import com.dalvoza.chicTrip.UtilService.RecyclerView.Adapters.GeneralFooterAdapter.GeneralFooterAdapter

internal suspend fun ExpertCollectListDetailFragment.setFooterLoading(_isLoading: Boolean) {
    val isLoading: Boolean = viewModel.isLoading.value

    // If the concat adapter holds no footer, the as? cast yields null and nothing changes.
    concatAdapter.adapters.find { it is GeneralFooterAdapter }.let {
        (it as? GeneralFooterAdapter)?.apply {
            setIsLoadingState(isLoading)
        }
    }
}
