/*
 * Wraps a single language string, empty unless one is given.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

data class PutUpdateMemberLanguageRequest(
    var language: String = ""
)
