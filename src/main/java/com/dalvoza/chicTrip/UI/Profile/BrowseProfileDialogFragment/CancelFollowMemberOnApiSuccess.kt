/*
 * Marks the viewed member as unfollowed on the view model, then reports the cancel call as
 * successful.
 */
package com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun cancelFollowMemberOnApiSuccess(viewModel: BrowseProfileDialogFragmentViewModel) {
    withContext(Dispatchers.IO) {
        viewModel.listState.isFollower = false
    }

    // Called after withContext returns, so the flag is already cleared.
    viewModel.mApiStatusListener.onApiStatus(
        ApiMessageModel("DELETE_CANCEL_FOLLOW_MEMBER", true, "")
    )
}
