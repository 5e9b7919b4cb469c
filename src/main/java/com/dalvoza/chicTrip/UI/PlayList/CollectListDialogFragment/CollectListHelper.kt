/*
 * Fetches one page of playlists into the view model and derives the confirm button's state from
 * which adapter items are checked.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListDialogFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

fun loadPlayList(fragment: CollectListDialogFragment,showWaitDialog:Boolean){
    // Once hasNextPage is false, this returns before any wait dialog or request.
    if (!fragment.viewModel.hasNextPage) return
    if(showWaitDialog)fragment.showWaitDialog()
    val fragmentViewModel=fragment.viewModel
    //Request
    AppClientManager.create(ApiRepositories::class.java).getPlayListListAPI(null,fragmentViewModel.page,true).apply {
        ApiService().httpResponseData(
            this, ApiResponseListener(fragmentViewModel,0)
        )
    }
}

fun updateSelectAllState(fragment: CollectListDialogFragment) {
    val adapter       = fragment.adapter
    // True if any item is checked and is neither already added nor the origin list. If only the
    // origin list is checked, the result is false.
    val allSelectable = adapter.items.any {
       it.isChecked && !adapter.addedListIds.contains(it.id) && it.id != adapter.originCollectListId
    }
    fragment.mBinding.confirm.isSelected = allSelectable
}
