/*
 * Pairs the edit and preview modes with the label each one carries.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.CollaborationTravelFragment

import java.io.Serializable

enum class CollaborationTravelFragmentEnum(val type: String): Serializable {
    EDIT("編輯"),
    PREVIEW("檢視")
}
