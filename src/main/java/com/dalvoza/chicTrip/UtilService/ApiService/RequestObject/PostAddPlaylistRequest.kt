/*
 * Name, color and description for a playlist, each defaulting to an empty string.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

data class PostAddPlaylistRequest (
    var name: String = "",
    var color: String = "",
    var description: String = ""
)
