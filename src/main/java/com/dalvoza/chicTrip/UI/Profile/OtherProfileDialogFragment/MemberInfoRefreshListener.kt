/*
 * Reloads another member's profile on a pull-to-refresh gesture by building the member center info
 * request and passing it to the API service, whose reply reaches the view model through
 * MemberCenterInfoListener.
 */
package com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookDao
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

class MemberInfoRefreshListener(val fragment: OtherProfileDialogFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        val memberId = fragment.viewModel.memberId

        val apiService: ApiRepositories = AppClientManager.getClient().create(ApiRepositories::class.java)
        // The request sends the count from TravelBookDao over the view model's mRealm along with
        // the member ID.
        val center = apiService.getMemberCenterInfoAPI(memberId, TravelBookDao(fragment.viewModel.mRealm).getTravelBookCount())

        ApiService().httpResponseData(center, MemberCenterInfoListener(fragment.viewModel, memberId))
    }
}
