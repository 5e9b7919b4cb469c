/*
 * Lists reload kinds; the list observer compares incoming event strings with their type values,
 * and an unmatched one such as NONE does nothing.
 */
package com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment

enum class CollaborationTravelFragmentReloadEnum(val type: String) {
    RELOAD_ALL("RELOAD_ALL"),
    RELOAD_HEADER("RELOAD_HEADER"),
    RELOAD_ITEM_HEADER("RELOAD_ITEM_HEADER"),
    NONE("NONE")
}
