/*
 * Data class pairing mutable birthday and gender strings, both required because neither has a
 * default.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

data class UpdateMemberBasicInfoRequest (
    var birthday: String,
    var gender: String,)
