/*
 * Holds the member's gender and birthday as strings plus an isNewInit flag, and is Parcelable. It
 * is a plain class, not a data class, so equality, hashing and text output over all three fields
 * are defined by hand.
 */
package com.dalvoza.chicTrip.UI.InterestedChoice.BasicInformationDialogFragment.BasicInformationViewModel

import android.os.Parcelable
import com.dalvoza.chicTrip.DataBase.Table.MyProfile.GenderEnum
import kotlinx.parcelize.Parcelize

/**
 * 會員：基本資料 DataModel。
 */
@Parcelize
class MemberBasicInfoDataModel(
    var isNewInit : Boolean,
    var gender: String,
    var Birthday: String,
)
: Parcelable {
    /**
     * The default state has isNewInit true, gender NOT_SELECT and an empty Birthday, so any two
     * defaults compare equal.
     */
    constructor () : this(
        isNewInit = true,
        gender = GenderEnum.NOT_SELECT.gender,
        Birthday =  "",
    )

    override fun equals (other: Any?) : Boolean {
        if (this === other) {
            return true
        }
        if (other !is MemberBasicInfoDataModel) {
            return false
        }

        if (isNewInit != other.isNewInit) {
            return false
        }
        if (gender != other.gender) {
            return false
        }
        if (Birthday != other.Birthday) {
            return false
        }

        return true
    }

    /**
     * Combines the same fields that equals compares, weighted by 31 in order, so equal models
     * always hash equally.
     */
    override fun hashCode () : Int {
        var result = isNewInit.hashCode ()
        result = 31 * result + gender.hashCode ()
        result = 31 * result + Birthday.hashCode ()

        return result
    }

    override fun toString () : String {
        var result = ""
        result += "MemberBasicInfoDataModel("
        result += "isNewInit=" + isNewInit + ", "
        result += "gender=" + gender + ", "
        result += "Birthday=" + Birthday
        result += ")"

        return result
    }
}
