/*
 * Starts the request for the member's own itineraries and those they were invited to join as a
 * collaborator, and hands the response to a type-1 ShareCollaborationApiListener, which stores the
 * list and reports the status.
 */
package com.dalvoza.chicTrip.UI.MyShareAndCollaboration

import androidx.lifecycle.lifecycleScope

import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

import kotlinx.coroutines.launch

//* 取得關於會員的自己產生與作為夥伴被邀請加入參與行程
fun MyShareAndCollaborationFragment.callGetMyAndCollaborationAPI() {
    lifecycleScope.launch {
        viewModel.run {
            // The first and second values of the sort pair go to the API as its two arguments, in
            // that order.
            val pair = queryMemberMyTravelSort()
            AppClientManager.create(ApiRepositories::class.java)
                .getMyAndCollaborationAPI(pair.first, pair.second).apply {
                    ApiService().run {
                        httpResponseData(this@apply, ShareCollaborationApiListener(viewModel, 1))
                    }
                }
        }
    }
}
