package com.dalvoza.chicTrip.UI.TravelScheduleShareJoinDialogFragment

import android.view.View
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.QuitTravelScheduleRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.TravelScheduleAddCoEditMemberRequest

/**
 * The share-join dialog's buttons, by action code: 0 follow (join as co-editor), 1 exit (quit the
 * shared itinerary) and 2 the close icon. btnFollow's tag says the user's relation to the member
 * list (true: not listed, false: a listed non-owner); reloadPending lets one request out at a time
 * and is set again when a request fails.
 */
class ActionClickListener(
    private val fragment: TravelScheduleShareJoinDialogFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val memberId = fragment.viewModel.getMemberId()
        val tag = fragment.mBinding.btnFollow.tag
        when (action) {
            0 -> if (fragment.reloadPending) {
                when {
                    // The owner never sends a join request.
                    fragment.ownerMemberId == memberId -> fragment.showMessageSnackBar(
                        R.drawable.yellow_snackbar,
                        fragment.requireContext().getString(R.string.co_edit_join)
                    )
                    tag == true -> {
                        fragment.showWaitDialog()
                        val arguments = fragment.requireArguments()
                        fragment.viewModel.httpRequest(
                            TravelScheduleAddCoEditMemberRequest(
                                fragment.getTravelScheduleId(),
                                arguments.getString("mPermission") ?: "",
                                arguments.getLong("mTimestamp"),
                                arguments.getString("mToken") ?: ""
                            )
                        )
                        fragment.reloadPending = false
                    }
                    else -> fragment.showMessageSnackBar(
                        R.drawable.yellow_snackbar,
                        fragment.requireContext().getString(R.string.co_edit_already_member)
                    )
                }
            }
            1 -> if (tag == false && fragment.reloadPending && fragment.ownerMemberId != memberId) {
                // Only a listed co-editor who is not the owner can quit; anyone else just leaves.
                fragment.showWaitDialog()
                fragment.viewModel.httpRequest(QuitTravelScheduleRequest(fragment.getTravelScheduleId()))
                fragment.reloadPending = false
            } else {
                fragment.dismissDialogFragment()
            }
            else -> fragment.dismissDialogFragment()
        }
    }
}
