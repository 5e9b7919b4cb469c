/*
 * Holds a playlist's id, name, color and description, each defaulting to empty.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

data class PutUpdatePlaylistRequest(
    var id: String = "",
    var name: String = "",
    var color: String = "",
    var description: String = ""
) {
    /**
     * Gives the same text as the generated data-class form.
     */
    override fun toString(): String {
        return ("PutUpdatePlaylistRequest(id=$id, name=$name, color=$color, description=$description)")
    }
}
