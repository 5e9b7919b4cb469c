/*
 * Handles a successful follow request: sets the viewed profile's follower flag on the IO
 * dispatcher, then reports success for the follow endpoint to the status listener.
 */
package com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OtherProfileDialogFragmentViewModel.onFollowMemberApiSuccess(){
    withContext(Dispatchers.IO) {
        adapter.isFollower = true
    }
    mApiStatusListener.onApiStatus(
        ApiMessageModel(
            ApiUrlData.POST_FOLLOW_MEMBER, true, ""
        )
    )
}
