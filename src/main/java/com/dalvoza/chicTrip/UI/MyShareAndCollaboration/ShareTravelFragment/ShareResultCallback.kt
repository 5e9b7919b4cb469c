/*
 * Reacts to the return from an activity started by ShareTravelFragment by possibly opening a
 * rating dialog. The result itself is never read. The dialog shows only when the user is logged in
 * and the share data asks for a member rating. Its destroy event is routed to
 * ShareTravelRateCallback for the same fragment.
 */
package com.dalvoza.chicTrip.UI.MyShareAndCollaboration.ShareTravelFragment

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.RateAnswers.RateAddEnum
import com.dalvoza.chicTrip.UI.RateAnswers.RateAnswersFragment

class ShareResultCallback(private val shareTravelFragment: ShareTravelFragment) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // The result code is not checked, so a cancelled activity also leads to the rating prompt
        // when both conditions hold.
        if(shareTravelFragment.viewModel.checkIsLogin() && shareTravelFragment.viewModel.shareTravelData.isShowMemberRating)
        {
            (shareTravelFragment.requireActivity() as BaseActivity).showDialogFragment(
                RateAnswersFragment().apply {
                    arguments = bundleOf(Pair("mRateAddSource",
                        RateAddEnum.TravelSchedule.type
                    ))
                    destroyCallback = ShareTravelRateCallback(shareTravelFragment)
                }, 4097)
        }
    }
}
