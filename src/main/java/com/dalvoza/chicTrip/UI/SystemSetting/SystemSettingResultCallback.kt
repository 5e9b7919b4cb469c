package com.dalvoza.chicTrip.UI.SystemSetting

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.RateAnswers.RateAddEnum
import com.dalvoza.chicTrip.UI.RateAnswers.RateAnswersFragment
import com.dalvoza.chicTrip.UtilService.MyContextWrapper.LanguageUtil

/**
 * callbackId decides what a returning result triggers; the ActivityResult itself is never read.
 */
class SystemSettingResultCallback(
    private val fragment: SystemSettingDialogFragment,
    private val callbackId: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // callbackId: 0 (ShareResultLauncher), 其他 (更新語系)
        when (callbackId) {
            // ShareResultLauncher: 分享結果
            0 -> {
                // 動作: 顯示 會員評分 DialogFragment
                fragment.viewModel.shareMemberLinkData.apply {
                    // Set by the member link the screen loads as it opens: the server asks for a
                    // rating from a member who has not rated yet.
                    if (isShowMemberRating) {
                        (fragment.requireActivity() as BaseActivity).showDialogFragment(
                            fragment = RateAnswersFragment().apply {
                                // Runs when the rating fragment is destroyed, tied back to this
                                // settings fragment.
                                destroyCallback = ShareResultLauncherCallback(fragment)
                                arguments = bundleOf("mRateAddSource" to RateAddEnum.SelfMember.type)
                            },
                            transit = 4097
                        )
                    }
                }
            }
            else -> {
                // 更新語系
                LanguageUtil.updateLanguageCode()
                fragment.clearDataAndExit()
            }
        }
    }
}
