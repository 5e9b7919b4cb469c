package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment.MyNeedTransferOtpViewModel

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject

//=================================================================================================

class MyNeedTransferOtpViewModel() : BaseViewModel()
{

    /**
     * Seeded with a default model so subscribers get a value immediately.
     */
    private val subject: BehaviorSubject<MyNeedTransferOtpDataModel> =
        BehaviorSubject.createDefault(MyNeedTransferOtpDataModel())

    val disposables: CompositeDisposable = CompositeDisposable()

    //--------------------------------------------------------

    fun currentModel(): MyNeedTransferOtpDataModel
    {
        // Falls back to a fresh default model if the subject holds no value.
        val value = subject.value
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

    fun setModel(
        dataModel: MyNeedTransferOtpDataModel,
        needNotify: Boolean
    )
    {
        // Copies field by field into a new instance, so later changes to the caller's object do
        // not reach the emitted model.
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

        // With needNotify false the copy is dropped: nothing is emitted and currentModel() keeps
        // its old value.
        if (needNotify)
        {
            subject.onNext(tempModel)
        }
    }

    //--------------------------------------------------------

    override fun onCleared()
    {
        super.onCleared()
        // Runs after the base cleanup and drops every subscription held in disposables.
        disposables.dispose()
    }
}
