/*
 * Opens the member-rating dialog after an activity result returns, but only when the user is
 * logged in and the relationship data says to show ratings.
 */
package com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.RateAnswers.RateAddEnum
import com.dalvoza.chicTrip.UI.RateAnswers.RateAnswersFragment

/**
 * 分享結果回傳後，若已登入且需要顯示會員評價，則開啟會員評價畫面
 */
class OtherProfileResultCallback(
    private val fragment: OtherProfileDialogFragment
) : ActivityResultCallback<ActivityResult> {
    /**
     * The result's code and data are never read, so a cancelled result proceeds the same way as a
     * completed one.
     */
    override fun onActivityResult(result: ActivityResult) {
        // 只有登入會員才能換回饋
        if (!fragment.viewModel.checkIsLogin()) return
        // 需要顯示會員評價
        if (!fragment.viewModel.shareLinkData.isShowMemberRating) return
        // The host activity must be a BaseActivity, otherwise this cast throws.
        val activity = fragment.requireActivity() as BaseActivity
        // RateAnswersFragment Destroy Callback
        val destroyCallback = OtherProfileShareDismissAction(fragment)

        // 會員評價
        val shareLinkFragment = RateAnswersFragment()
        // This attaches the dismiss action for this profile fragment, so it runs when the rating
        // fragment is destroyed.
        shareLinkFragment.destroyCallback = destroyCallback
        // The rating fragment receives its source under the mRateAddSource key, here the
        // OtherMember type.
        shareLinkFragment.arguments = bundleOf("mRateAddSource" to RateAddEnum.OtherMember.type)
        activity.showDialogFragment(
            fragment = shareLinkFragment,
            transit = androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_OPEN
        )
    }
}
