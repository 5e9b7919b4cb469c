package com.dalvoza.chicTrip.UI.PlayList.CollectListOverviewDialogFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

/**
 * When there are no more pages this returns before showing the wait dialog, so nothing is shown or
 * requested.
 */
fun CollectListOverviewDialogFragment.refreshPlayList(defLoading: Boolean) {
    if (!this.getViewModel().hasMore) return
    if (defLoading) showWaitDialog()
    // Inside run, this is the view model, which is the owner the mode 0 success path casts to.
    this.getViewModel().run {
        AppClientManager.getAppClient().create(ApiRepositories::class.java)
            .getPlayListListAPI(this.keyword, this.page, true).also { call ->
                ApiService().httpResponseData(
                    call,
                    CollectListOverviewApiCallback(
                        this,
                        0
                    )
                )
            }
    }

}
