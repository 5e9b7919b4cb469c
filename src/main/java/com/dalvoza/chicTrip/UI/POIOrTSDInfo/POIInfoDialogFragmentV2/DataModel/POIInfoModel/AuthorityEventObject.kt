/*
 * Holds an event on an asset, with applicant, reviewer, state, times, a sequence number and reply
 * text, and flattens it into an Android Parcel.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel

import android.os.Parcel
import android.os.Parcelable

import app.parcel2.MultiParcelCreator

data class AuthorityEventObject(
    var id: String,
    var assetId: String,
    var assetType: String,
    var applicantId: String,
    var eventTime: String,
    var eventCode: String,
    var state: String,
    var reviewerId: String,
    var reviewTime: String,
    var reviewName: String,
    var seqNo: Int,
    var memo: String,
    var replyTitle: String,
    var replyMessage: String,
    var hasEmail: Boolean,
) : Parcelable {

    //region implements Parcelable
    companion object {
        @JvmField
        val CREATOR = MultiParcelCreator<AuthorityEventObject>(25)
    }

    /**
     * Sets every string to empty, seqNo to 0 and hasEmail to false.
     */
    constructor() : this(
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        0,
        "",
        "",
        "",
        false
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes is the parcel layout, so reading it back must use the same types
     * in the same sequence.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(assetId)
        out.writeString(assetType)
        out.writeString(applicantId)
        out.writeString(eventTime)
        out.writeString(eventCode)
        out.writeString(state)
        out.writeString(reviewerId)
        out.writeString(reviewTime)
        out.writeString(reviewName)
        out.writeInt(seqNo)
        out.writeString(memo)
        out.writeString(replyTitle)
        out.writeString(replyMessage)
        // The Boolean is encoded as the int 1 or 0.
        out.writeInt((if (hasEmail) 1 else 0))
    }
    //endregion
}
