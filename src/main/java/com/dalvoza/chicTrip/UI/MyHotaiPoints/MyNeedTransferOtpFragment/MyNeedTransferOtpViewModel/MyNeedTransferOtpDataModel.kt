/*
 * Holds the state of a points-transfer OTP screen: point balance, phone number with country code,
 * transfer amount, verification codes, whether an OTP is needed, member account and one error
 * message each for phone, verification code and transfer amount. It writes itself into a Parcel
 * field by field.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyNeedTransferOtpFragment.MyNeedTransferOtpViewModel

import android.os.Parcel
import android.os.Parcelable

import app.parcel.MultiTypeParcelCreator

//=================================================================================================

data class MyNeedTransferOtpDataModel(
    var points: Int,
    var countryCode: Int,
    var phoneNumber: String,
    var transferPoints: Int,
    var verificationCode: String,
    var verificationMessageCode: String,
    var isNeedTransferOtp: Boolean,
    var memberAccount: String,
    var phoneNumberErrorMessage: String,
    var verificationMessageCodeErrorMessage: String,
    var transferPointsErrorMessage: String


) : Parcelable {
    /**
     * The starting state has zero points and transfer amount, country code 886, isNeedTransferOtp
     * set to true, and empty strings for every text field.
     */
    constructor() : this(
        0, 886,
        "", 0,
        "", "", true, "",
        "", "", ""
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the parcel layout, so reading must take the same ints and strings in this
     * exact sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(points)
        out.writeInt(countryCode)
        out.writeString(phoneNumber)
        out.writeInt(transferPoints)
        out.writeString(verificationCode)
        out.writeString(verificationMessageCode)
        // The Boolean is stored as an int: 1 for true, 0 for false. The default true writes 1.
        out.writeInt(if(isNeedTransferOtp) 1 else 0)
        out.writeString(memberAccount)
        out.writeString(phoneNumberErrorMessage)
        out.writeString(verificationMessageCodeErrorMessage)
        out.writeString(transferPointsErrorMessage)
    }

    companion object {
        // Shared creator; 12 selects this model's type
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<MyNeedTransferOtpDataModel> =
            MultiTypeParcelCreator<MyNeedTransferOtpDataModel>(12)
    }
}
