/*
 * Carries a Hotai app-link response: status, message, URL, code, tokens and member profile fields.
 */
package com.dalvoza.chicTrip.UtilService.AuthService

import com.dalvoza.chicTrip.DataBase.Table.MyProfile.GenderEnum

/**
 * All fields default to empty, false or an unselected gender.
 */
data class HotaiAppLinkDataModel(
    var apiStaus: Boolean = false,
    var apiMessage: String = "",
    var webUrl: String = "",
    var code: String = "",
    var accessToken: String = "",
    var refreshToken: String = "",
    var memberSeq: String = "",
    var name: String = "",
    var introduction: String = "",
    var email: String = "",
    var gender: String =  GenderEnum.NOT_SELECT.gender,
    var birthday: String = "",
    var phoneNumber: String = "",
    var phoneCountryCode: String = ""
)
