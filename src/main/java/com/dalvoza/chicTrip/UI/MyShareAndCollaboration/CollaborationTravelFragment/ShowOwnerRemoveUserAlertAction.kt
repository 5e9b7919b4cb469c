/*
 * Runs when the owner confirms removing a member. It shows a snackbar, issues the delete request
 * for that member of the fragment's travel, then removes the member at index from the view model's
 * list and refreshes the adapter. No response handling is passed here, so the local list changes
 * right after the request is issued.
 */
package com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryShareJoinFragment.DataModel.CollaborationMemberDataModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.LogEventApiService
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.DeleteTravelScheduleRemoveMemberRequest

/**
 * index is the member's position in collaborationMemberList and must match data; an index outside
 * 0 until size makes removeAt throw, while with 3 members an index of 2 removes the last one.
 */
internal class ShowOwnerRemoveUserAlertAction(
    private val fragment: CollaborationTravelFragment,
    private val data: CollaborationMemberDataModel,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        fragment.showMessageSnackBar(
            R.drawable.smile_face,
            (fragment.requireContext().getString(R.string.ias_remove_member_message))
        )
        fragment.viewModel.apply {
            DeleteTravelScheduleRemoveMemberRequest(fragment.getTravelId(), data.memberId).run {
                LogEventApiService().httpResponseData(
                    AppClientManager.create(ApiRepositories::class.java)
                        .deleteTravelScheduleMemberAPI(this.travelScheduleId, this.memberId)
                )
            }
            collaborationData.collaborationMemberList.removeAt(index)
            // The adapter shows its own copy of the list (a ListAdapter): it is handed the list
            // without the member, as RELOAD_ALL does, and the member count row is bound again.
            fragment.adapter?.submitList(collaborationData.collaborationMemberList.toMutableList())
        }
        fragment.adapter?.notifyItemChanged(1)
    }
}
