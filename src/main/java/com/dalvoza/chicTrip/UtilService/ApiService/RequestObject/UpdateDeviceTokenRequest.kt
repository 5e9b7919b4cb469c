/*
 * Serializable holder of two mutable token strings; their defaults let decoding succeed when
 * either field is absent.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

import kotlinx.serialization.Serializable

@Serializable
data class UpdateDeviceTokenRequest(

    var deviceToken: String = "",

    var fcmToken: String = "",

    )
