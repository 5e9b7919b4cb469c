/*
 * Handles clicks on the transfer screen, choosing the action by the type given at construction.
 * Type 0 validates the phone, points and OTP code in the view model's model, shows or hides each
 * error text and stores the result. If everything passes, it opens a confirm sheet whose callback
 * sends the transfer. Type 1 opens the country picker, type 2 dismisses the dialog and type 3
 * requests an OTP. Every other type clears one input field. Branches that call requireArguments,
 * requireActivity or requireView throw if the fragment is detached or has no view.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.os.bundleOf

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment.MyNeedTransferOtpViewModel.OtpResponseHandler
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment.MyNeedTransferSelectCountryDialogFragment.MyNeedTransferSelectCountryDialogFragment
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment.View.MyNeedTransferOtpBottomSheetDialogFragment
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

/**
 * One instance is made per view, and type fixes which branch of onClick runs.
 */
class TransferOtpClickListener(private val fragment: MyNeedTransferOtpFragment, val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val inputModel = fragment.viewModel.currentModel()
                // When this quick check fails, only the button alpha changes and no error text is
                // shown.
                if (inputModel.phoneNumber.isEmpty() || inputModel.transferPoints <= 0 || (inputModel.isNeedTransferOtp && inputModel.verificationMessageCode.isEmpty())) {
                    fragment.mBinding.submitButton.alpha = 0.5F
                } else {
                    fragment.mBinding.submitButton.alpha = 1.0F

                    val model = fragment.viewModel.currentModel()
                    val transferPoints = model.transferPoints
                    val phoneNumberUtil = PhoneNumberUtil.getInstance()
                    var phoneNumberValid = false

                    try {
                        val phoneNumber = Phonenumber.PhoneNumber()
                        // Joins the plus sign, country code and number with no separator and gives
                        // a null default region, so the region comes from the code inside the
                        // string.
                        phoneNumberUtil.parse("＋${model.countryCode}${model.phoneNumber}", null, phoneNumber)
                        // A number that parses but is not valid still clears the error here; the
                        // check below shows it again.
                        phoneNumberValid = phoneNumberUtil.isValidNumber(phoneNumber)

                        model.apply {
                            phoneNumberErrorMessage = ""
                        }
                        fragment.mBinding.phoneErrorText.visibility = View.GONE
                    } catch (e: NumberParseException) {
                        model.apply {
                            phoneNumberErrorMessage = fragment.getString(R.string.my_need_transfer_otp_bottom_sheet_cell_phone_hint_font)
                        }
                        fragment.mBinding.phoneErrorText.text = model.phoneNumberErrorMessage
                        fragment.mBinding.phoneErrorText.visibility = View.VISIBLE

                        phoneNumberValid = false
                    }

                    // This covers both a parse failure and a parsed but invalid number, so the
                    // phone error ends up shown in either case.
                    if (!phoneNumberValid) {
                        model.apply {
                            phoneNumberErrorMessage = fragment.getString(R.string.my_need_transfer_otp_bottom_sheet_cell_phone_hint_font)
                        }
                        fragment.mBinding.phoneErrorText.text = model.phoneNumberErrorMessage
                        fragment.mBinding.phoneErrorText.visibility = View.VISIBLE
                    }

                    // The code is required only when the model says an OTP is needed; otherwise
                    // any earlier OTP error is cleared.
                    if (model.isNeedTransferOtp && model.verificationMessageCode.isEmpty()) {
                        model.apply {
                            verificationMessageCodeErrorMessage = fragment.getString(R.string.common_otp_hint_font)
                        }
                        fragment.mBinding.otpErrorText.text = model.verificationMessageCodeErrorMessage
                        fragment.mBinding.otpErrorText.visibility = View.VISIBLE
                    } else {
                        model.apply {
                            verificationMessageCodeErrorMessage = ""
                        }
                        fragment.mBinding.otpErrorText.text = model.verificationMessageCodeErrorMessage
                        fragment.mBinding.otpErrorText.visibility = View.GONE
                    }
                    // With "mPoints" 500, an amount of 0 shows the "don't enter" error, 600 shows
                    // the over-range error and 300 clears it. An absent "mPoints" reads as 0,
                    // which makes any positive amount over range.
                    if (transferPoints <= 0) {
                        model.apply {
                            transferPointsErrorMessage = fragment.getString(R.string.my_need_transfer_otp_bottom_sheet_point_error_dont_enter)
                        }
                        fragment.mBinding.pointErrorText.text = model.transferPointsErrorMessage
                        fragment.mBinding.pointErrorText.visibility = View.VISIBLE
                    } else {
                        if (transferPoints > fragment.requireArguments().getInt("mPoints")) {
                            model.apply {
                                transferPointsErrorMessage = fragment.getString(R.string.my_need_transfer_otp_bottom_sheet_point_error_over_range)
                            }
                            fragment.mBinding.pointErrorText.text = model.transferPointsErrorMessage
                            fragment.mBinding.pointErrorText.visibility = View.VISIBLE
                        } else {
                            model.apply {
                                transferPointsErrorMessage = ""
                            }
                            fragment.mBinding.pointErrorText.visibility = View.GONE
                        }
                    }

                    // Stores the error messages set above, passing true, where the country picker
                    // and the points setup pass false.
                    fragment.viewModel.updateModel(model, true)

                    // Repeats the checks on the values read at the start of the click. The sheet
                    // opens only for a valid phone, points from 1 to "mPoints", and a code when an
                    // OTP is needed.
                    if (phoneNumberValid && transferPoints <= fragment.requireArguments().getInt("mPoints") && transferPoints > 0 && (!model.isNeedTransferOtp || model.verificationMessageCode.isNotEmpty())) {
                        MyNeedTransferOtpBottomSheetDialogFragment().apply {
                            callback = {
                                (fragment.requireActivity() as MainActivity).showWaitDialog()
                                fragment.viewModel.apply {
                                    // The model is read again when the confirm callback runs, not
                                    // when the sheet opened, so edits made in between are what
                                    // gets sent.
                                    val transferModel = currentModel()
                                    val transferCall = AppClientManager.create(ApiRepositories::class.java).putTransferPoint(transferModel.countryCode, transferModel.phoneNumber, transferModel.transferPoints)
                                    // The OTP endpoint replaces the plain transfer call when an OTP is required
                                    val requestCall = if (transferModel.isNeedTransferOtp) {
                                        AppClientManager.create(ApiRepositories::class.java).putTransferPointByOtp(transferModel.countryCode, transferModel.phoneNumber, transferModel.transferPoints, transferModel.verificationMessageCode)
                                    } else {
                                        transferCall
                                    }
                                    // The transfer result goes to OtpResponseHandler with 1, while
                                    // the OTP request in type 3 uses 0.
                                    ApiService().httpResponseData(requestCall, OtpResponseHandler(this, 1), className = MyNeedTransferOtpFragment::class.java.name)
                                }
                            }
                            // The sheet receives the model under "mMyNeedTransferObjectData", read
                            // when the sheet is built, before any confirm.
                            arguments = bundleOf("mMyNeedTransferObjectData" to fragment.viewModel.currentModel())
                        }.show(fragment.childFragmentManager, MyNeedTransferOtpBottomSheetDialogFragment::class.java.name)
                    }
                }
            }
            1 -> {
                MyNeedTransferSelectCountryDialogFragment().apply {
                    onCountrySelected = {
                        val model = fragment.viewModel.currentModel()
                        model.apply {
                            // The picked value is converted with toInt, which throws on
                            // non-numeric text; the label keeps the original string after a plus
                            // and a space.
                            countryCode = it.toInt()
                        }
                        fragment.viewModel.updateModel(model, false)
                        fragment.mBinding.countryCodeText.text = "＋ ${it}"
                    }
                }.show(fragment.childFragmentManager, MyNeedTransferSelectCountryDialogFragment::class.java.name)
            }
            2 -> {
                fragment.dismissDialogFragment()
            }
            3 -> {
                // The OTP request starts only while the fragment's handler is null; otherwise the
                // click does nothing.
                if (fragment.handler == null) {
                    fragment.showWaitDialog()

                    // Hides the keyboard for whichever view holds focus, and skips this step when
                    // no view has focus.
                    val inputMethodManager = fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    fragment.requireView().findFocus()?.let {
                        inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
                    }

                    val viewModel = fragment.viewModel
                    ApiService().httpResponseData(AppClientManager.create(ApiRepositories::class.java).getHotaiMemberSendOtpAPI(), OtpResponseHandler(viewModel, 0), className = MyNeedTransferOtpFragment::class.java.name)
                }
            }
            4 -> {
                fragment.mBinding.inputCodeEditText.setText("")
            }
            5 -> {
                fragment.mBinding.transferPointsEditText.setText("")
            }
            else -> {
                // Any type outside 0 to 5, including negative ones, clears the OTP field.
                fragment.mBinding.otpEditText.setText("")
            }
        }
    }
}
