/*
 * Sets up the transfer screen's points section when run. It hides the more button and the OTP
 * section, styles the header and copies the "mPoints" argument into the view model's model. It
 * then shows that balance formatted and dims the submit button until the inputs pass.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment

import android.view.View

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.StringHelper


class PointsDisplayRunnable(private val fragment: MyNeedTransferOtpFragment) : Runnable {
    override fun run() {
        fragment.mBinding.pointsHeader.moreButton.visibility = View.GONE

        fragment.mBinding.pointsHeader.icon.setColorFilter(fragment.requireContext().getColor(R.color.font_color_main))
        fragment.mBinding.pointsHeader.title.text = fragment.getText(R.string.common_have_points_font)
        fragment.mBinding.pointsHeader.title.setTextColor(fragment.requireContext().getColor(R.color.font_color_main))
        fragment.mBinding.pointsHeader.container.setBackgroundColor(fragment.requireContext().getColor(R.color.background_color_deep))

        fragment.mBinding.otpLayout.visibility = View.GONE

        val model = fragment.viewModel.currentModel().apply {
            // points comes from the same "mPoints" argument that caps the transfer amount.
            // Bundle.getInt gives 0 when the key is absent.
            points = fragment.requireArguments().getInt("mPoints")
        }
        // The updated points go back with false as the flag, as the country picker does; only the
        // submit check passes true.
        fragment.viewModel.updateModel(model, false)

        fragment.mBinding.pointsTextView.text = with(StringHelper) { (model.points).formatNumber() }

        val checkedModel = fragment.viewModel.currentModel()
        // This is the same readiness test the submit listener uses. An empty phone, points of zero
        // or less, or a missing code when an OTP is needed leaves the button at half opacity.
        if (checkedModel.phoneNumber.isEmpty() || checkedModel.transferPoints <= 0 || (checkedModel.isNeedTransferOtp && checkedModel.verificationMessageCode.isEmpty())) {
            fragment.mBinding.submitButton.alpha = 0.5F
        } else {
            fragment.mBinding.submitButton.alpha = 1.0F
        }
    }
}
