package com.dalvoza.chicTrip.UI.PlayList.CollectListOverviewDialogFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import com.dalvoza.chicTrip.UI.PlayList.CollectListOverviewDialogFragment.DataModel.CollectListItineraryModel
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.DataModle.CollectListItemObject
import androidx.recyclerview.widget.LinearLayoutManager
import org.json.JSONObject

/**
 * When there are no more pages this returns before showing the wait dialog, so nothing is shown or
 * requested.
 */
fun CollectListOverviewDialogFragment.refreshPlayList(defLoading: Boolean) {
    if (!this.getViewModel().hasMore) return
    if (defLoading) showWaitDialog()
    // Inside run, this is the view model, which is the owner the mode 0 success path casts to.
    this.getViewModel().run {
        AppClientManager.create(ApiRepositories::class.java)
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

/**
 * Vertical list of the user's collect lists; scrolling to the bottom loads the next page.
 */
fun CollectListOverviewDialogFragment.initRecyclerView() {
    getBinding().recyclerView.apply {
        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        adapter = itemAdapter
        addOnScrollListener(CollectListOverviewDialogFragmentExtensionInitRecyclerViewListener(this@initRecyclerView))
    }
}

/**
 * Asks for a share link of the default collect list (the only list every user has). The link
 * comes back through the mode-1 callback as "POST_GET_SHARE_PLAY_LIST_DEEP_LINK", which opens
 * the share chooser. With no loaded default list nothing is requested.
 */
fun onShareCollectListClick(
    sharedItinerary: CollectListItineraryModel?,
    fragment: CollectListOverviewDialogFragment
) {
    val defaultList = fragment.itemAdapter.items.firstOrNull { it.isDefault } ?: return
    fragment.showWaitDialog()
    val viewModel = fragment.getViewModel()
    val call = AppClientManager.create(ApiRepositories::class.java)
        .postGetPlayListDeepLinkAPI(defaultList.id)
    ApiService().httpResponseData(call, CollectListOverviewApiCallback(viewModel, 1))
}

/**
 * Removes a list on the server, then reloads the overview from the first page whatever the
 * result (the same reload onCancelEdit does).
 */
fun CollectListOverviewDialogFragment.removeCollectList(item: CollectListItemObject) {
    showWaitDialog()
    val fragment = this
    val call = AppClientManager.create(ApiRepositories::class.java)
        .deletePlayListAPI(item.id)
    val reload = CollectListOverviewApiCallback(fragment, 2)
    ApiService().httpResponseData(call, object : OnApiListener<JSONObject> {
        override fun onApiSuccess(data: JSONObject, responsecode: Int) {
            fragment.dismissWaitDialog()
            reload.onCancelEdit()
        }

        override fun onApiError(data: JSONObject, message: String, responsecode: Int) {
            fragment.dismissWaitDialog()
            reload.onCancelEdit()
        }

        override fun onHttpError(message: String, responsecode: Int) {
            fragment.dismissWaitDialog()
        }
    })
}
