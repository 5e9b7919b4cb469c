/*
 * Pull-to-refresh resets to page 0 and sets hasNextPage true, so loadPlayList's guard passes, then
 * loads without the wait dialog.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListDialogFragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class CollectListRefreshListener(private val fragment: CollectListDialogFragment): SwipeRefreshLayout.OnRefreshListener{
    override fun onRefresh() {
        fragment.viewModel.isRefreshing = true  //下拉刷新判斷
        fragment.viewModel.page=0
        fragment.viewModel.hasNextPage=true
        loadPlayList(fragment,showWaitDialog = false)
    }
}
