/*
 * Runs when the share chooser returns and may offer a member rating dialog. The result itself is
 * not inspected.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIShareDialogFragment

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.RateAnswers.RateAnswersFragment

class ShareResultCallback(private val fragment: POIShareDialogFragment) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // The == true checks mean a null or false value from either check skips the rating dialog.
        if (fragment.viewModel.checkIsLogin()==true &&
            fragment.viewModel.shareInfo.isShowMemberRating==true
        ) {
            // ResetShareStateAction receives the rating result through rateResultCallback.
            val callback            = ResetShareStateAction(fragment)
            val mRateAnswersFragment= RateAnswersFragment()
            mRateAnswersFragment.rateResultCallback = callback
            val bundle              = bundleOf()
            //取得分享點的原始來源，用來作為評分加入送出
            val source              = fragment.requireArguments().getString("mRateAddSource", "")
            bundle.putString("mRateAddSource", source)
            mRateAnswersFragment.arguments = bundle

            (fragment.requireActivity() as BaseActivity).showDialogFragment(
                mRateAnswersFragment,
                FragmentTransaction.TRANSIT_FRAGMENT_OPEN
            )
        }
    }
}
