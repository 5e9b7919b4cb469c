/*
 * Permission levels, each holding the exact string that member.permission is compared against.
 */
package com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment.CollaborationDataModel

enum class CollaborationPermissionEnum constructor(val type: String) {

    OWNER("Owner"),

    EDITOR("Editor"),

    VIEWER("Viewer")
}
