/*
 * Carries the member profile fields as mutable strings that all default to empty, so a caller can
 * pass any subset by name.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

class PutUpdateMemberInfoRequest(
    var name: String = "",
    var introduction: String = "",
    var phoneNumber: String = "",
    var email: String = "",
    var gender: String = "",
    var birthday: String = "",
    var mainLink: String = "",
    var facebook: String = "",
    var instagram: String = "",
    var twitter: String = "",
    var xiaohongshu: String = "",
    var tiktok: String = "",
    var youtube: String = ""
)
