/*
 * Groups an id with an access token and a refresh token; none has a default, so all three must be
 * given at construction.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

class PostBindHotaiRequest (
    val hotaiOneId: String,
    val accessToken: String,
    val refreshToken: String
)
