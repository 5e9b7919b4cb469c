/*
 * Pull-to-refresh reloads the member-file list by calling the view model's list request with the
 * fragment's getTravelId.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class TravelScheduleMemberFileRefreshListener(private val fragment: TravelScheduleMemberFileDialogFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.run {
            viewModel.getTravelScheduleMemberFileListAPI(getTravelId)
        }
    }
}
