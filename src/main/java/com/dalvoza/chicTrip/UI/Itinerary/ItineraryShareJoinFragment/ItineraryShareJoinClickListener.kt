/*
 * Handles clicks in the share-join dialog, and the action code picks one of three paths. Action 0
 * asks the server to add the current member as a co-editor, but only if they are neither the owner
 * nor already listed. Action 1 opens a follow-up share-join dialog, and any other value closes the
 * fragment. The fragment's needsDataRefresh flag gates action 0 and is cleared once a request is
 * sent.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryShareJoinFragment

import retrofit2.Call
import android.view.View

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.TravelScheduleAddCoEditMemberRequest

import sharejoin.ShareJoinDialogFactory

/**
 * The action is fixed when the listener is built and is never reassigned.
 */
class ItineraryShareJoinClickListener(val dialogFragment: ItineraryShareJoinDialogFragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            /** 加入協同編輯 **/
            0 -> if (dialogFragment.needsDataRefresh) {
                // The owner is never sent a join request and gets the co_edit_join message
                // instead.
                if (dialogFragment.ownerMemberId != dialogFragment.viewModel.getMemberId()) {
                    // Matches on memberId; a null result means the current member is not yet in
                    // the co-editor list.
                    val member = dialogFragment.viewModel.inviteCoEditorTravelData.members.find { it.memberId == dialogFragment.viewModel.getMemberId() }

                    // 判斷此用戶是否已為 協同編輯者
                    if (member != null) {
                        val message = dialogFragment.requireContext().getString(R.string.co_edit_already_member)
                        dialogFragment.showMessageSnackBar(R.drawable.yellow_snackbar, message)

                        return
                    } else {
                        dialogFragment.showWaitDialog()

                        val viewModel = dialogFragment.viewModel
                        val request = TravelScheduleAddCoEditMemberRequest(
                            dialogFragment.travelScheduleIdArg,
                            dialogFragment.permissionArg,
                            dialogFragment.requireArguments().getLong("mTimestamp"),
                            dialogFragment.tokenArg
                        )

                        val apiRepository = AppClientManager.create(ApiRepositories::class.java)

                        val httpResult = apiRepository.postTravelScheduleAddCoEditMemberAPI(
                            travelScheduleId = request.travelScheduleId,
                            permission = request.permission,
                            timeStamp = request.timeStamp,
                            token = request.token
                        )

                        // The response goes to AddCoEditMemberApiListener, which is given the view
                        // model rather than this fragment.
                        @Suppress("UNCHECKED_CAST")
                        ApiService().httpResponseData(httpResult as Call<String>, AddCoEditMemberApiListener(viewModel))

                        // Cleared right after the call is handed off, so later clicks cannot send
                        // a second join request.
                        dialogFragment.needsDataRefresh = false
                    }
                } else {
                    val message = dialogFragment.requireContext().getString(R.string.co_edit_join)
                    dialogFragment.showMessageSnackBar(R.drawable.yellow_snackbar, message)

                    return
                }
            }

            /** 另開 Dialog **/
            1 -> {
                // This is the same membership test as in action 0, and its result is passed on as
                // isCurrentUser.
                val member = dialogFragment.viewModel.inviteCoEditorTravelData.members.find { it.memberId == dialogFragment.viewModel.getMemberId() }

                // 判斷此用戶是否已為 協同編輯者
                val isChecked = if (member != null) {
                    true
                } else {
                    false
                }

                // The new dialog gets this fragment's class name and the same schedule id, owner,
                // permission, timestamp and token. The host activity must be a BaseActivity, or
                // the cast that follows throws.
                val dialog = ShareJoinDialogFactory.newInstance(
                    travelScheduleId = dialogFragment.travelScheduleIdArg,
                    dialogFragmentName = ItineraryShareJoinDialogFragment::class.java.name,
                    ownerMemberId = dialogFragment.ownerMemberId,
                    isCurrentUser = isChecked,
                    permission = dialogFragment.permissionArg,
                    mTimestamp = dialogFragment.requireArguments().getLong("mTimestamp"),
                    token = dialogFragment.tokenArg
                )

                (dialogFragment.requireActivity() as BaseActivity).showDialogFragment(dialog, 4100)
            }

            else -> dialogFragment.dismissDialogFragment()
        }
    }
}
