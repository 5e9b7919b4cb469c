/*
 * Lists the two page types, FULL and READ_ONLY, which carry no data.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel

enum class POIInfoPageTypeEnum {

    FULL ,
    READ_ONLY ,
}
