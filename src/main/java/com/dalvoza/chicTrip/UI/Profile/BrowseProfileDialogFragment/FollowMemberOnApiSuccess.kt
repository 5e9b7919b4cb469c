/*
 * Marks the viewed member as followed on the view model, then reports the follow call as
 * successful.
 */
package com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun followMemberOnApiSuccess(viewModel: BrowseProfileDialogFragmentViewModel) {
    withContext(Dispatchers.IO) {
        viewModel.listState.isFollower = true
    }

    // Sent only once the IO block has set the flag.
    viewModel.mApiStatusListener.onApiStatus(
        ApiMessageModel("POST_FOLLOW_MEMBER", true, "")
    )
}
