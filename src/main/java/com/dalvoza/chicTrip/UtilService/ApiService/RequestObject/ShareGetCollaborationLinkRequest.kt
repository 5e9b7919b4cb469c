/*
 * Names a travel schedule and a permission, which is "editor" unless given.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

data class ShareGetCollaborationLinkRequest(
    val travelScheduleId: String = "",
    val permission: String = "editor"
)
