/*
 * Reacts to emitted values by type. Type 0 passes an ApiMessageModel to the fragment's onApiState.
 * Every other type shows or hides the OTP section based on the model's isNeedTransferOtp flag.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment

import android.text.method.LinkMovementMethod
import android.view.View


import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import io.reactivex.rxjava3.functions.Consumer

import java.util.ArrayList


class TransferStateConsumer(private val fragment: MyNeedTransferOtpFragment, val type: Int) : Consumer<Any> {
    override fun accept(data: Any) {
        when (type) {
            0 -> {
                // The cast throws if the emitted value is not an ApiMessageModel.
                fragment.onApiState(data as ApiMessageModel)
            }
            else -> {
                // The emitted value is ignored in this branch. Only the current model decides, so
                // each emission refreshes the layout from the latest state.
                fragment.viewModel.currentModel().let {
                    if (!it.isNeedTransferOtp) {
                        fragment.mBinding.otpLayout.visibility = View.GONE
                    } else {
                        fragment.mBinding.otpLayout.visibility = View.VISIBLE
                        // "@%" in the agreement text is replaced by the member account before the text
                        // is rendered.
                        val noticeText = fragment.requireContext().getString(R.string.common_login_agreement_font).replace("@%", it.memberAccount)
                        fragment.mBinding.otpNoticeText.text = noticeText
                        // LinkMovementMethod makes the links in the notice text respond to taps.
                        fragment.mBinding.otpNoticeText.movementMethod = LinkMovementMethod.getInstance()
                    }
                }
            }
        }
    }
}
