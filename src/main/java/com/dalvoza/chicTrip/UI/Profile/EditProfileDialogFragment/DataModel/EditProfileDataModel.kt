/*
 * Holds one editable profile as a parcelable value. It carries the personal fields, the binding
 * and third-party login details, a nested set of social links and an address for modifying member
 * info.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.DataModel

import android.graphics.Bitmap
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditProfileDataModel(
    // 個人資料
    val photoUrl: String = "",
    var photoBitmap: Bitmap? = null,
    var name: String = "",
    var introduction: String = "",
    var email: String = "",
    var gender: String = "",
    var birthday: String = "",

    // 是否為綁定會員帳號
    var isHotaiBind: Boolean = false,
    val thirdLoginCompany: String = "",
    val thirdLoginAccount: String = "",

    // 社群連結
    val socialMediaLink: EditProfileSocialMediaLinkDataModel = EditProfileSocialMediaLinkDataModel(
        "", "", "", "", "", "", ""
    ),

    // 修改會員資料連結
    var modifyHotaiMemberInfoUri: String = ""
) : Parcelable
