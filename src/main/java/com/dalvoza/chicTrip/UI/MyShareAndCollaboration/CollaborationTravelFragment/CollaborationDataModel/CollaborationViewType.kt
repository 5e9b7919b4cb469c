/*
 * Three view types, each holding its own constant name as the type string.
 */
package com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment.CollaborationDataModel

enum class CollaborationViewType constructor(val type: String) {

    HEADER_VIEW("HEADER_VIEW"),

    ITEM_HEADER_VIEW("ITEM_HEADER_VIEW"),

    ITEM_VIEW("ITEM_VIEW")
}
