/*
 * Handles a successful unfollow request: clears the profile's follower flag off the main thread,
 * and only after that block returns tells the listener the cancel-follow call succeeded.
 */
package com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OtherProfileDialogFragmentViewModel.onCancelFollowMemberApiSuccess() {
    withContext(Dispatchers.IO) {
        adapter.isFollower = false
    }
    mApiStatusListener.onApiStatus(
        ApiMessageModel(
            ApiUrlData.DELETE_CANCEL_FOLLOW_MEMBER, true, ""
        )
    )
}
