/*
 * Runs a points-transfer dialog with three filtered inputs (code, points and OTP), a send-OTP
 * action and a submit button. onCreateView hides the optional views, subscribes to two view-model
 * streams on the main thread, wires listeners, then shows a wait dialog and starts the need-OTP
 * request. Each API result comes back through onApiState, which first dismisses that dialog and
 * then branches on apiType: show an alert, update the OTP area and countdown, or apply a finished
 * transfer to the model and form. handler and countdownRunnable are shared by onApiState, which
 * creates them, and onDestroyView, which cancels and clears them.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment.MyNeedTransferOtpViewModel.MyNeedTransferOtpViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.databinding.MyNeedTransferOtpFragmentBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import timer.CountdownRunnable
import unnamed.CustomInputFilter
import unnamed.CustomInputFilterService

class MyNeedTransferOtpFragment : BaseDialogFragment() {

    /**
     * Scoped to this fragment; the Rx subscriptions below are stored in this view model's
     * disposables.
     */
    val viewModel by viewModels<MyNeedTransferOtpViewModel>()
    lateinit var mBinding: MyNeedTransferOtpFragmentBinding

    /**
     * Stays null until an OTP send succeeds.
     */
    var handler: Handler? = null
    var countdownRunnable: Runnable? = null
    /**
     * Reset to 180 in onApiState just before each countdown is posted, so every successful send
     * restarts from the full value.
     */
    var countdownSeconds = 180L // 倒數秒數

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = MyNeedTransferOtpFragmentBinding.inflate(inflater, container, false)
        setSystemBarSetting(mBinding.mainConstraintLayout, requireContext().getColor(R.color.star_gray_ABABAB), false, true)

        //初始隱藏內容
        mBinding.inputCodeImageView.visibility = View.INVISIBLE
        // INVISIBLE keeps each icon's layout space, so revealing it later does not shift the
        // fields. GONE on the error text removes its space until an error is shown.
        mBinding.transferPointsImageView.visibility = View.INVISIBLE
        mBinding.otpImageView.visibility = View.INVISIBLE
        mBinding.errorTextView.visibility = View.GONE //錯誤訊息文字

        //延遲執行
        mBinding.root.post(PointsDisplayRunnable(this))

        //說明文字
        mBinding.descriptionTextView.text = requireContext().getString(R.string.MYC_Name)

        //ViewModel 監聽訊息
        viewModel.mApiMessageModel
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(MyNeedTransferOtpMessagePredicate.instance)
                .takeWhile {
                    // takeWhile is checked only when an item arrives, so the stream completes on
                    // the first item seen after the fragment is destroyed. The disposable is also
                    // added to viewModel.disposables.
                    lifecycle.currentState != Lifecycle.State.DESTROYED
                }
                .subscribe(
                        TransferStateConsumer(this, 0), ErrorLogConsumer.errorLogger
                )
                .apply { viewModel.disposables.add(this) }

        //ViewModel 監聽狀態
        viewModel.messageStateReceiver.hide()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeWhile {
                    // hide() exposes the receiver only as an Observable, so this fragment can read
                    // it but not push into it. The same destroyed-state check ends this second
                    // subscription.
                    lifecycle.currentState != Lifecycle.State.DESTROYED
                }
                .subscribe(
                        TransferStateConsumer(this, 1), ErrorLogConsumer.errorLoggerAlt
                )
                .apply { viewModel.disposables.add(this) }

        //Toolbar 點擊
        mBinding.toolsBar.backButton.setOnClickListener(TransferOtpClickListener(this, 2))

        //輸入限制
        mBinding.inputCodeEditText.filters =
                arrayOf(
                        CustomInputFilter(CustomInputFilterService.FilterType.NO_WHITESPACE)
                )

        //監聽輸入
        mBinding.inputCodeEditText.addTextChangedListener(MyNeedTransferOtpTextWatcher(this, 0))

        //輸入限制 點數
        mBinding.transferPointsEditText.filters =
                arrayOf(
                        CustomInputFilter(CustomInputFilterService.FilterType.NO_WHITESPACE),
                        CustomInputFilter(CustomInputFilterService.FilterType.DIGIT_LIMIT, 5)
                )

        //監聽 點數
        mBinding.transferPointsEditText.addTextChangedListener(MyNeedTransferOtpTextWatcher(this, 1))

        //輸入限制 OTP
        mBinding.otpEditText.filters =
                arrayOf(
                        CustomInputFilter(CustomInputFilterService.FilterType.NO_WHITESPACE)
                )

        //監聽 OTP
        mBinding.otpEditText.addTextChangedListener(MyNeedTransferOtpTextWatcher(this, 2))

        //點擊事件
        mBinding.submitButton.setOnClickListener(TransferOtpClickListener(this, 0))
        // Each view gets its own TransferOtpClickListener with a different index. The back button
        // uses 2 and the submit button uses 0.
        mBinding.inputCodeCardView.setOnClickListener(TransferOtpClickListener(this, 1))
        mBinding.sendOtpTextView.setOnClickListener(TransferOtpClickListener(this, 3))
        mBinding.inputCodeImageView.setOnClickListener(TransferOtpClickListener(this, 4))
        mBinding.transferPointsImageView.setOnClickListener(TransferOtpClickListener(this, 5))
        mBinding.otpImageView.setOnClickListener(TransferOtpClickListener(this, 6))

        //是否需要 OTP
        showWaitDialog()
        // The wait dialog shown here is dismissed at the top of onApiState, whatever apiType
        // returns.
        viewModel.hotaiMemberIsNeedTransferOTP()

        return mBinding.root
    }

    interface TransferPointAlertListener {
        fun callback()
    }

    /**
     * Every branch starts from a dismissed wait dialog, even for an apiType that matches no
     * branch.
     */
    override fun onApiState(apiMessageModel: ApiMessageModel) {
        this.dismissWaitDialog()

        // Only a failure is handled for the need-OTP check. A success changes nothing here.
        if (apiMessageModel.apiType == "GET_HOTAI_MEMBER_IS_NEED_TRANSFER_OTP") {
            if (!apiMessageModel.isSuccess) {
                (requireActivity() as MainActivity).showChicTripAlert(null, null, R.drawable.error_warring_black_icon, requireActivity().getString(R.string.error_text), apiMessageModel.errorMessage, "", requireContext().getString(R.string.confirm_text), true)
            }
        }
        else if (apiMessageModel.apiType == "GET_HOTAI_MEMBER_SEND_OTP") {
            // The coroutine is tied to the view lifecycle, so it is cancelled if the view is
            // destroyed before it runs.
            viewLifecycleOwner.lifecycleScope.launch {

                withContext(Dispatchers.Main) {
                    val dataModel = viewModel.currentModel()
                    // A payload that is not a String becomes an empty message instead of throwing.
                    val otpMessage = apiMessageModel.dataModel as? String ?: ""
                    // On failure, the error is stored in the model and shown, and the send text is
                    // recoloured and changed to the resend string.
                    if(!apiMessageModel.isSuccess) {
                        dataModel.verificationMessageCodeErrorMessage = apiMessageModel.errorMessage
                        viewModel.updateModel(dataModel,false)
                        mBinding.errorTextView.visibility = View.VISIBLE
                        mBinding.errorTextView.text = dataModel.verificationMessageCodeErrorMessage
                        mBinding.sendOtpTextView.setTextColor(requireContext().getColor(R.color.chic_button_ACA484))
                        mBinding.sendOtpTextView.text = requireContext().getString(R.string.resend_otp_text)
                        // Once a send fails, taps on the send text request the OTP again.
                        mBinding.sendOtpTextView.setOnClickListener(TransferOtpClickListener(this@MyNeedTransferOtpFragment, 3))
                    }
                    else {
                        //開始倒數
                        countdownSeconds = 180L
                        // A new main-looper handler is made on each successful send, and the
                        // countdown runnable is posted to it immediately.
                        handler = Handler(Looper.getMainLooper())
                        countdownRunnable = CountdownRunnable(this@MyNeedTransferOtpFragment)
                        handler?.post(countdownRunnable!!)
                        mBinding.errorTextView.visibility = View.GONE
                    }

                    // The OTP field is enabled only once a verification code exists. With an empty
                    // code, the field is disabled, the OTP message is removed and the field gets a
                    // dp12 left margin. Otherwise the field is enabled, the message text is shown
                    // and the margin is 0.
                    if (dataModel.verificationCode.isEmpty()) {
                        mBinding.otpEditText.isEnabled = false
                        mBinding.otpMessageTextView.visibility = View.GONE
                        val editTextParams = mBinding.otpEditText.layoutParams as ConstraintLayout.LayoutParams
                        editTextParams.leftMargin = requireContext().resources.getDimensionPixelSize(R.dimen.dp12)
                        mBinding.otpEditText.layoutParams = editTextParams
                    }
                    else {
                        mBinding.otpEditText.isEnabled = true
                        mBinding.otpMessageTextView.text = otpMessage
                        mBinding.otpMessageTextView.visibility = View.VISIBLE
                        // The layout params must be assigned back for the new margin to take
                        // effect.
                        var editTextParams = mBinding.otpEditText.layoutParams as ConstraintLayout.LayoutParams
                        editTextParams.leftMargin = 0
                        mBinding.otpEditText.layoutParams = editTextParams
                    }
                }

            }
        }
        else if (apiMessageModel.apiType == "PUT_HOTAI_MEMBER_TRANSFER_POINT") {
            // A transfer failure only shows the error alert, and the form keeps its input.
            if (!apiMessageModel.isSuccess) {
                (requireActivity() as MainActivity).showChicTripAlert(null, null, R.drawable.error_warring_black_icon, requireActivity().getString(R.string.error_text), apiMessageModel.errorMessage, "", requireContext().getString(R.string.confirm_text), true)
            }
            else {
                viewLifecycleOwner.lifecycleScope.launch {

                    withContext(Dispatchers.Main) {
                        // Hard cast, so a successful transfer must carry a JSONObject payload.
                        val responseObject = apiMessageModel.dataModel as JSONObject
                        (requireActivity() as MainActivity).showChicTripAlert(
                                {
                                    // Passing R.anim.stay for both enter and exit keeps the screen
                                    // still during the transition triggered from this alert
                                    // callback.
                                    requireActivity().overridePendingTransition(R.anim.stay, R.anim.stay)
                                },
                                SetTransferPointAlertAction(responseObject, this@MyNeedTransferOtpFragment),
                                R.drawable.transfer_complete_check_icon,
                                requireActivity().getString(R.string.activity_hp_to_give_transfer_success_text),
                                "",
                                requireActivity().getString(R.string.activity_hp_to_give_transfer_success_left_text),
                                requireActivity().getString(R.string.activity_hp_to_give_transfer_success_right_text),
                                false
                        )

                        //資料更新
                        val restPoints = viewModel.currentModel().points - JsonObjectService.getInt(responseObject,"point")
                        // The current model is changed in place: the new balance is set, and every
                        // input and error field is cleared for the next transfer.
                        viewModel.apply {
                            currentModel().also {
                                it.points = restPoints
                                it.phoneNumber = ""
                                it.transferPoints = 0
                                it.verificationCode = ""
                                it.verificationMessageCode = ""
                                it.phoneNumberErrorMessage = ""
                                it.verificationMessageCodeErrorMessage = ""
                                it.transferPointsErrorMessage = ""
                            }
                        }

                        //輸入資料歸零
                        mBinding.pointsTextView.text = viewModel.currentModel().points.toString()
                        mBinding.inputCodeEditText.setText(viewModel.currentModel().phoneNumber)
                        mBinding.transferPointsEditText.text = null //數量歸零
                        mBinding.otpLayout.visibility = View.GONE
                    }

                }
            }
        }
    }

    override fun onKeyboardVisibilityState(isVisible: Boolean, keyboardHeight: Int) {
        super.onKeyboardVisibilityState(isVisible, keyboardHeight)
        // A keyboard height below 1 becomes no padding. Any other height becomes bottom padding,
        // so the fields can scroll above the keyboard.
        val paddingBottom = if (keyboardHeight < 1) 0 else keyboardHeight
        mBinding.nestedScrollView.apply {
            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
            // Scrolls down by the points card's height over 500 ms, bringing the input area into
            // view.
            smoothScrollTo(0, mBinding.pointsCardView.height, 500)
        }
    }

    /**
     * Removing the pending countdown callback keeps it from running after the view is gone.
     * Nulling both references lets a later successful send start from fresh objects.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        countdownRunnable?.let {
            handler?.removeCallbacks(it)
        }

        handler = null
        countdownRunnable = null
    }

}
