/*
 * Bundles device, authorization and response fields fixed at construction with id, value, language
 * and coordinates that stay mutable. Strings default to empty, coordinates to null and osType to
 * android.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

data class ApiServiceParameter (
        val osType: String = "android",
        val Authorization: String = "",
        val deviceName: String = "",
        val deviceId: String = "",
        val apiStatus: Int = 0,
        val data: Any? = null,
        val message:String = "",
        val result:String = "",
        var id:String = "",
        var value:String = "",
        var language:String = "",
        var longitude:Double? = null,
        var latitude:Double? = null


)
