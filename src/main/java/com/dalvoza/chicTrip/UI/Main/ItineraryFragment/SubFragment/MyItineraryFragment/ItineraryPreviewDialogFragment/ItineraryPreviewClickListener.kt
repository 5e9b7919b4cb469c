/*
 * Handles clicks for the preview dialog's share, copy and join actions, choosing the behaviour
 * from the action code given at construction. Each action first checks login through the
 * fragment's view model and otherwise calls BaseActivity.loginAction. Share opens
 * MyShareAndCollaborationFragment for the current travel id. Copy and join show the wait dialog
 * and post a request whose response goes to ItineraryScheduleApiListener with the fragment's view
 * model. Any other code dismisses the dialog.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryPreviewDialogFragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.MyShareAndCollaborationEnum
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.MyShareAndCollaborationFragment
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.CopyTravelScheduleRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.TravelScheduleAddCoEditMemberRequest
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ItineraryPreviewDialogFragment.ItineraryPreviewDialogFragmentGABuild

/**
 * The action is fixed per instance, so a given listener object always runs the same branch.
 */
class ItineraryPreviewClickListener(
    val fragment: ItineraryPreviewDialogFragment,
    val action: Int
): View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            ACTION_SHARE_ITINERARY -> {
                when (fragment.viewModel.checkIsLogin()) {
                    true -> {
                        // If realmRepository or scheduleText is null, let is skipped and the click
                        // does nothing; an empty scheduleText returns from onClick itself, because
                        // let is inline.
                        fragment.viewModel.realmRepository?.scheduleText?.let { scheduleText ->
                            if (scheduleText.isEmpty()) return
                            // The host activity must be a BaseActivity or the cast throws
                            // ClassCastException; the same holds for every loginAction branch.
                            val activity = fragment.requireActivity() as BaseActivity
                            val travelId: String = fragment.viewModel.query
                            val type: String = MyShareAndCollaborationEnum.SHARE_PAGE.type
                            val listener = fragment.initClickEventListener(fragment)
                            // The bundle passes the view model's query, the same id the copy
                            // request uses, together with the SHARE_PAGE type.
                            val bundle: Bundle = bundleOf("mTravelId" to travelId, "mSelectType" to type)
                            val dialog: MyShareAndCollaborationFragment = MyShareAndCollaborationFragment()
                            dialog.pendingAction = listener
                            dialog.onDestroyCallback = null
                            dialog.arguments = bundle
                            activity.showDialogFragment(dialog, FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            // The share analytics event fires only on this logged-in, non-empty
                            // path, after the dialog has been shown.
                            ItineraryPreviewDialogFragmentGABuild().onShare(fragment.getTravelScheduleId())
                        }
                    }
                    else -> {
                        val activity = fragment.requireActivity() as BaseActivity
                        activity.loginAction()
                    }
                }
            }
            ACTION_COPY_ITINERARY -> {
                when (fragment.viewModel.checkIsLogin()) {
                    true -> {
                        // The wait dialog appears before the request is built, and nothing in this
                        // branch hides it again.
                        fragment.showWaitDialog()
                        val request = CopyTravelScheduleRequest(fragment.viewModel.query)
                        val viewModel: ItineraryPreviewDialogFragmentViewModel = fragment.viewModel
                        val client: ApiRepositories = AppClientManager.create(ApiRepositories::class.java) as ApiRepositories
                        val call = client.postTravelScheduleCopyAPI(request.travelScheduleId, request.travelScheduleUpdateTime)
                        val api: ApiService = ApiService()
                        // The second ItineraryScheduleApiListener argument is the literal 1 here
                        // and 0 in the join branch; these are not the ACTION_ constants, whose
                        // copy and join values are 1 and 2.
                        api.httpResponseData(
                            call,
                            ItineraryScheduleApiListener(viewModel, 1)
                        )
                        ItineraryPreviewDialogFragmentGABuild().onCopy(fragment.getTravelScheduleId())
                    }
                    else -> {
                        val activity = fragment.requireActivity() as BaseActivity
                        activity.loginAction()
                    }
                }
            }
            ACTION_JOIN_ITINERARY -> {
                when (fragment.viewModel.checkIsLogin()) {
                    true -> {
                        // A missing mOwnerMemberId becomes an empty string before it is compared
                        // with the current member id. requireArguments throws
                        // IllegalStateException if the dialog has no arguments.
                        val text: String = fragment.requireArguments().getString("mOwnerMemberId") ?: ""
                        // When the two ids are equal, the else branch shows alert_member_itinerary
                        // and no request is sent; otherwise mIsJoin decides what happens.
                        when (text == fragment.viewModel.getMemberId()) {
                            false -> {
                                // Bundle.getBoolean returns false for a missing key, so a dialog
                                // without mIsJoin still sends the join request; true shows
                                // alert_member_exist instead.
                                when (fragment.requireArguments().getBoolean("mIsJoin")) {
                                    false -> {
                                        fragment.showWaitDialog()
                                        // A missing mPermission or mToken becomes an empty string
                                        // and a missing mTimestamp becomes 0, and the request is
                                        // still sent with those values.
                                        val request = TravelScheduleAddCoEditMemberRequest(
                                            fragment.getTravelScheduleId(),
                                            fragment.requireArguments().getString("mPermission") ?: "",
                                            fragment.requireArguments().getLong("mTimestamp"),
                                            fragment.requireArguments().getString("mToken") ?: ""
                                        )
                                        val viewModel: ItineraryPreviewDialogFragmentViewModel = fragment.viewModel
                                        val client: ApiRepositories = AppClientManager.create(ApiRepositories::class.java) as ApiRepositories
                                        val call = client.postTravelScheduleAddCoEditMemberAPI(
                                            request.travelScheduleId,
                                            request.permission,
                                            request.timeStamp,
                                            request.token
                                        )
                                        val api: ApiService = ApiService()
                                        api.httpResponseData(
                                            call,
                                            ItineraryScheduleApiListener(viewModel, 0)
                                        )
                                    }
                                    else -> {
                                        val message: String = fragment.requireContext().getString(R.string.alert_member_exist)
                                        fragment.showMessageSnackBar(R.drawable.check_24px, message)
                                    }
                                }
                            }
                            else -> {
                                val message: String = fragment.requireContext().getString(R.string.alert_member_itinerary)
                                fragment.showMessageSnackBar(R.drawable.check_24px, message)
                            }
                        }
                    }
                    else -> {
                        val activity = fragment.requireActivity() as BaseActivity
                        activity.loginAction()
                    }
                }
            }
            // Any other action closes the dialog.
            else -> fragment.dismissDialogFragment()
        }
    }

    /**
     * Only these three codes send a request or open the share dialog; any other value, such as 3
     * or -1, falls through to the dismiss branch.
     */
    companion object {
        const val ACTION_SHARE_ITINERARY: Int = 0
        const val ACTION_COPY_ITINERARY: Int = 1
        const val ACTION_JOIN_ITINERARY: Int = 2
    }
}
