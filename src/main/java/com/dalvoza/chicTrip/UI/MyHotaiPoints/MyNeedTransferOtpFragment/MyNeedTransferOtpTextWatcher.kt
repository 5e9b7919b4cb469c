/*
 * Keeps the view model in step with three input fields of the transfer form as the user types, and
 * updates the look of the form to match. Each instance watches one field, picked by index. On
 * every text change it reads that field from the fragment's binding, trims it, writes it into the
 * model fetched with currentModel() and stores it back with updateModel. It then re-reads the
 * model to set the submit button's alpha and shows the field's icon only while the field has text.
 * The afterTextChanged handlers run but do nothing.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment.MyNeedTransferOtpViewModel.MyNeedTransferOtpDataModel

// index selects which input field this watcher is attached to: 0 = first, 1 = second, otherwise third.
class MyNeedTransferOtpTextWatcher(val fragment: MyNeedTransferOtpFragment, val index: Int) :
    TextWatcher {
    /**
     * Every keystroke in any watched field runs a full model update and a fresh enable check, so
     * the button state always reflects all three fields.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        when (index) {
            0 -> {
                onFirstFieldChanged(start, before, count, s)
            }
            1 -> {
                onSecondFieldChanged(start, before, count, s)
            }
            else -> {
                onThirdFieldChanged(start, before, count, s)
            }
        }
    }

    private fun onFirstFieldChanged(start: Int, before: Int, count: Int, s: CharSequence) {

        // Reads the bound EditText rather than s, and trims it, so a field holding only spaces
        // counts as empty.
        val text = fragment.mBinding.inputCodeEditText.text?.trim().toString()
        val myNeedTransferOtpDataModel = fragment.viewModel.currentModel()
        myNeedTransferOtpDataModel.phoneNumber = text
        fragment.viewModel.updateModel(myNeedTransferOtpDataModel, false)

        // Re-reads the model after updateModel so the check sees the values last stored by the
        // other fields' watchers.
        val enableDataModel = fragment.viewModel.currentModel()
        val data = enableDataModel
        data.let {
            // The button looks disabled until every required field has a value.
            val isOtpEnable = it.phoneNumber.isNotEmpty() && it.transferPoints>0 && (if (it.isNeedTransferOtp) it.verificationMessageCode.isNotEmpty() else true)
            // Only the alpha changes here. For example, phone "0912" with transferPoints 0 gives
            // false, so alpha drops to 0.5.
            if(isOtpEnable==false){
                fragment.mBinding.submitButton.alpha = 0.5f
            }else{
                fragment.mBinding.submitButton.alpha = 1.0f
            }
        }


        // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift as text
        // appears or disappears.
        if (text.isEmpty()) {
            fragment.mBinding.inputCodeImageView.visibility = View.INVISIBLE
        } else {
            fragment.mBinding.inputCodeImageView.visibility = View.VISIBLE
        }

    }
    private fun onSecondFieldChanged(start: Int, before: Int, count: Int, s: CharSequence) {

        val text = fragment.mBinding.transferPointsEditText.text?.trim().toString()


        val myNeedTransferOtpDataModel = fragment.viewModel.currentModel()
        // An empty field maps to 0, which fails the transferPoints > 0 test, so clearing this
        // field dims the button.
        if(text.isEmpty()) {
            myNeedTransferOtpDataModel.transferPoints=0
        } else {
            // The trimmed text is parsed as a whole number, so " 150 " is stored as 150.
            myNeedTransferOtpDataModel.transferPoints = text.toInt()
        }

        fragment.viewModel.updateModel(myNeedTransferOtpDataModel, false)

        val enableDataModel = fragment.viewModel.currentModel()
        val data = enableDataModel
        data.let {
            // This rule appears in all three handlers, so a change to it has to be made in each
            // one to keep the button state consistent.
            val isOtpEnable = it.phoneNumber.isNotEmpty() && it.transferPoints>0 && (if (it.isNeedTransferOtp) it.verificationMessageCode.isNotEmpty() else true)
            if(isOtpEnable==false){
                fragment.mBinding.submitButton.alpha = 0.5f
            }else{
                fragment.mBinding.submitButton.alpha = 1.0f
            }
        }


        if (text.isEmpty()) {
            fragment.mBinding.transferPointsImageView.visibility = View.INVISIBLE
        } else {
            fragment.mBinding.transferPointsImageView.visibility = View.VISIBLE
        }

    }

    private fun onThirdFieldChanged(start: Int, before: Int, count: Int, s: CharSequence) {
        val text = fragment.mBinding.otpEditText.text?.trim().toString()

        val myNeedTransferOtpDataModel = fragment.viewModel.currentModel()

        myNeedTransferOtpDataModel.verificationMessageCode =text
        fragment.viewModel.updateModel(myNeedTransferOtpDataModel, false)


            val enableDataModel = fragment.viewModel.currentModel()
            val data = enableDataModel
            data.let {
                // When isNeedTransferOtp is false, the code typed here is stored but does not
                // affect the button.
                val isOtpEnable = it.phoneNumber.isNotEmpty() && it.transferPoints>0 && (if (it.isNeedTransferOtp) it.verificationMessageCode.isNotEmpty() else true)
                if(isOtpEnable==false){
                    fragment.mBinding.submitButton.alpha = 0.5f
                }else{
                    fragment.mBinding.submitButton.alpha = 1.0f
                }
            }


        if (text.isEmpty()) {
            fragment.mBinding.otpImageView.visibility = View.INVISIBLE
        } else {
            fragment.mBinding.otpImageView.visibility = View.VISIBLE

        }


    }


    /**
     * The TextWatcher interface requires this method, but nothing needs to happen before a change.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    /**
     * Dispatches by index in the same way as onTextChanged, but each target handler has an empty
     * body.
     */
    override fun afterTextChanged(editable: Editable) {
        when (index) {
            0 -> {
                onFirstFieldEdited(editable)
            }
            1 -> {
                onSecondFieldEdited(editable)
            }
            else -> {
                onThirdFieldEdited(editable)

            }

        }
    }

    private fun onFirstFieldEdited(editable: Editable) {

    }

    private fun onSecondFieldEdited(editable: Editable) {

    }

    private fun onThirdFieldEdited(editable: Editable) {

    }
}
