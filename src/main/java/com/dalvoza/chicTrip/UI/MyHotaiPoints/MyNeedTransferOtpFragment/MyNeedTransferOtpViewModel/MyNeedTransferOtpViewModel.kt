/*
 * Keeps the screen state in a BehaviorSubject seeded with the default model, so a new subscriber
 * gets the latest snapshot at once. Callers read the state with currentModel, change it and push
 * it back through updateModel. hotaiMemberIsNeedTransferOTP starts a network call whose result is
 * routed through OtpResponseHandler. onCleared disposes the shared CompositeDisposable.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment.MyNeedTransferOtpViewModel

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

//=================================================================================================

class MyNeedTransferOtpViewModel() : BaseViewModel()
{

    val messageStateReceiver: BehaviorSubject<MyNeedTransferOtpDataModel> =
        BehaviorSubject.createDefault(MyNeedTransferOtpDataModel())

    val disposables: CompositeDisposable = CompositeDisposable()

    //--------------------------------------------------------

    fun currentModel(): MyNeedTransferOtpDataModel
    {
        // Returns the held instance itself, not a copy, so in-place edits show up in later
        // currentModel calls even before updateModel emits.
        val value = messageStateReceiver.value
        if (value == null)
        {
            return MyNeedTransferOtpDataModel()
        }
        else
        {
            return value
        }
    }

    //--------------------------------------------------------

    fun updateModel(
        dataModel: MyNeedTransferOtpDataModel,
        needNotify: Boolean
    )
    {
        // Copies every field into a new instance, so the emitted model is never the caller's
        // object. When needNotify is false, nothing is emitted and the subject keeps its previous
        // value.
        val tempModel = MyNeedTransferOtpDataModel()

        tempModel.points = dataModel.points
        tempModel.countryCode = dataModel.countryCode
        tempModel.phoneNumber = dataModel.phoneNumber
        tempModel.transferPoints = dataModel.transferPoints
        tempModel.verificationCode = dataModel.verificationCode
        tempModel.verificationMessageCode = dataModel.verificationMessageCode
        tempModel.isNeedTransferOtp = dataModel.isNeedTransferOtp
        tempModel.memberAccount = dataModel.memberAccount
        tempModel.phoneNumberErrorMessage = dataModel.phoneNumberErrorMessage
        tempModel.verificationMessageCodeErrorMessage = dataModel.verificationMessageCodeErrorMessage
        tempModel.transferPointsErrorMessage = dataModel.transferPointsErrorMessage

        if (needNotify)
        {
            messageStateReceiver.onNext(tempModel)
        }
    }

    //--------------------------------------------------------

    /** Asks whether this member's transfers need an OTP (reported as GET_HOTAI_MEMBER_IS_NEED_TRANSFER_OTP). */
    fun hotaiMemberIsNeedTransferOTP()
    {
        val call = AppClientManager.create(ApiRepositories::class.java).getHotaiMemberIsNeedTransferOTPAPI()
        // Type 2 matches neither 0 nor 1, so the handler takes its else branch and sends a success
        // to isNeedTransferOtpSuccess.
        ApiService().httpResponseData(call, OtpResponseHandler(this, 2))
    }

    //--------------------------------------------------------

    override fun onCleared()
    {
        super.onCleared()
        // Ends every subscription added to disposables together with the ViewModel.
        disposables.dispose()
    }
}
