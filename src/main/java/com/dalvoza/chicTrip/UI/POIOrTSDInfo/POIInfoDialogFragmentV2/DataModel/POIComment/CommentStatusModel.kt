/*
 * Carries two flags about the user's own comment: whether to show the write-comment button, which
 * defaults to true, and isMyCommentReport, which defaults to false. The flags travel through a
 * Parcel as ints.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

class CommentStatusModel (
    var isShowWriteNewCommentBtn:Boolean=true,
    var isMyCommentReport:Boolean=false
        ) : Parcelable {

    /**
     * Each flag is read as an int, so any nonzero value becomes true. The read order must match
     * writeToParcel, show-button flag first.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt()!=0,
        parcel.readInt()!=0,


        ){
    }

    override fun describeContents(): Int {
        return 0
    }



    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommentStatusModel) return false

        if (isShowWriteNewCommentBtn != other.isShowWriteNewCommentBtn) return false
        if (isMyCommentReport != other.isMyCommentReport) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isShowWriteNewCommentBtn.hashCode()
        result = 31 * result + isMyCommentReport.hashCode()
        return result
    }

    override fun toString(): String {
        return "CommentStatusModel(isShowWriteNewCommentBtn=$isShowWriteNewCommentBtn, isMyCommentReport=$isMyCommentReport)"
    }


    /**
     * Writes 1 for true and 0 for false, in the same order the parcel constructor reads them back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isShowWriteNewCommentBtn) 1 else 0)
        dest.writeInt(if (isMyCommentReport) 1 else 0)


    }


    companion object CREATOR: Creator<CommentStatusModel> {

        override fun createFromParcel(parcel: Parcel): CommentStatusModel {
            return CommentStatusModel(parcel)
        }

        override fun newArray(size: Int): Array<CommentStatusModel?> {
            return arrayOfNulls(size)
        }
    }
}


//isShowWriteNewCommentBtn:
//要不要顯示編寫留言button
