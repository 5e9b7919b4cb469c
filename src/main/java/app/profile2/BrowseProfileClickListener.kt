/*
 * Routes clicks on a browsed profile's info row by action code. Code 0 toggles following, and 1
 * opens the share dialog. Codes 2 to 6 each open one fixed social link type, and any other code
 * opens the YouTube link. Follow requests are built from a client-created API interface and handed
 * to ApiService. The BrowseProfileApiListener carries the view model and a code telling it which
 * request finished.
 */
package app.profile2

import android.view.View
import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment.BrowseProfileAdapter.BrowsProfileInfoItemViewHolder
import com.dalvoza.chicTrip.UI.Profile.SetProfileLinkDialogFragment.ProfileLinkTypeEnum
import com.dalvoza.chicTrip.UI.RateAnswers.RateAddEnum
import com.dalvoza.chicTrip.UI.SystemSetting.ShareAccountDialogFragment.ShareAccountDialogFragment
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment.BrowseProfileApiListener

class BrowseProfileClickListener(val holder: BrowsProfileInfoItemViewHolder, val action: Int):
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // The button is updated before the login check, so it flips even when the user is
                // then sent to log in.
                holder.updateLoginButton(!holder.infoObject.isFollower)
                val view = holder.mListener
                if (!view.viewModel.checkIsLogin()) {
                    (view.requireActivity() as BaseActivity).loginAction()
                }
                else {
                    // The follow state is read from the view model's list state, not from the
                    // holder's info object used above. A follower gets the cancel-follow call with
                    // listener code 0; anyone else gets the follow call with code 1.
                    if (view.viewModel.listState.isFollower) {
                            val call = AppClientManager.getClient().create(ApiRepositories::class.java)
                                .deleteCancelFollowMemberAPI(
                                view.viewModel.memberId
                            )
                            ApiService().httpResponseData(
                                call, BrowseProfileApiListener(view.viewModel, 0)
                            )
                    } else {
                        val call = AppClientManager.getClient().create(ApiRepositories::class.java)
                            .postFollowMemberAPI(
                            view.viewModel.memberId)
                        ApiService().httpResponseData(
                            call,
                            BrowseProfileApiListener(
                                view.viewModel,
                                1
                            )
                        )
                    }
                }
            }
            1 -> {
                val view = holder.mListener
                val dialog = ShareAccountDialogFragment()
                // Code 7 marks this listener as the dialog's share helper.
                dialog.shareHelper = BrowseProfileApiListener(view, 7)
                // Passes the member id, share link and other-member source type as the dialog's
                // arguments.
                dialog.arguments = bundleOf(
                    "mMemberId" to view.viewModel.memberId,
                    "mShareMemberLinkDataModel" to view.viewModel.shareLink,
                    "mRateAddSource" to RateAddEnum.OtherMember.type)
                dialog.show(view.childFragmentManager, ShareAccountDialogFragment::class.java.name)
            }
            // v is force-unwrapped, so these cases throw if onClick receives a null view.
            2 -> holder.openLink(v!!, ProfileLinkTypeEnum.FACEBOOK.linkType)
            3 -> holder.openLink(v!!, ProfileLinkTypeEnum.INSTAGRAM.linkType)
            4 -> holder.openLink(v!!, ProfileLinkTypeEnum.TWITTER.linkType)
            5 -> holder.openLink(v!!, ProfileLinkTypeEnum.SMALLREDBOOK.linkType)
            6 -> holder.openLink(v!!, ProfileLinkTypeEnum.TIKTOK.linkType)
            else -> holder.openLink(v!!, ProfileLinkTypeEnum.YOUTUBE.linkType)
        }
    }
}
