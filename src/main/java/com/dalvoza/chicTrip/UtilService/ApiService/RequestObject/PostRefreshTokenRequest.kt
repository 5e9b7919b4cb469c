/*
 * Holds a member id and a refresh token, both defaulting to empty strings.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

data class PostRefreshTokenRequest(
    var memberId: String = "",
    var refreshToken: String = ""
)
