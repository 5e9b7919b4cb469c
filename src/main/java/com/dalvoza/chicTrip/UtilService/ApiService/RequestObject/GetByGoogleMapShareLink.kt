/*
 * Holds shared text content and a URL, both empty strings by default.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

data class GetByGoogleMapShareLink(
    var content:String = "",
    var url:String = ""
)
