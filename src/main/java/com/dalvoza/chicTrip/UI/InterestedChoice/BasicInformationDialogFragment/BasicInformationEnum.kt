/*
 * Integer view-type codes for header and footer rows and their items.
 */
package com.dalvoza.chicTrip.UI.InterestedChoice.BasicInformationDialogFragment

enum class BasicInformationEnum(val type: Int) {
    HEADER_VIEW(1), HEADER_ITEM(2), FOOT_VIEW(3), FOOT_ITEM_VIEW(4),
}
