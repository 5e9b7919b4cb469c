/*
 * Holds the action strings for going to YOXI, iRent, parking or navigation, in three groups: POI
 * info, TSD info and TSD card info. Each value equals its own constant name, and the enum entries
 * use these as their action, which the factory matches against.
 */
package com.dalvoza.chicTrip.UtilService.LogService.POIOrTSDInfoBuryPoint

object POIOrTSDInfoBuryPointActions {
//    POI相關:
    const val POI_INFO_GO_TO_YOXI = "POI_INFO_GO_TO_YOXI" //前往YOXI
    const val POI_INFO_GO_TO_IRENT = "POI_INFO_GO_TO_IRENT" //前往iRent
    const val POI_INFO_GO_TO_PARKING = "POI_INFO_GO_TO_PARKING" //前往Parking
    const val POI_INFO_GO_TO_NAVIGATION = "POI_INFO_GO_TO_NAVIGATION" //前往NAVIGATION
//    TSD相關:
    const val TSD_INFO_GO_TO_YOXI = "TSD_INFO_GO_TO_YOXI" //前往YOXI
    const val TSD_INFO_GO_TO_IRENT = "TSD_INFO_GO_TO_IRENT" //前往iRent
    const val TSD_INFO_GO_TO_PARKING = "TSD_INFO_GO_TO_PARKING" //前往Parking
    const val TSD_INFO_GO_TO_NAVIGATION = "TSD_INFO_GO_TO_NAVIGATION" //前往NAVIGATION
//   TSD Card相關:
    const val TSD_CARD_INFO_GO_TO_YOXI = "TSD_CARD_INFO_GO_TO_YOXI" //前往YOXI
    const val TSD_CARD_INFO_GO_TO_IRENT = "TSD_CARD_INFO_GO_TO_IRENT" //前往iRent
    const val TSD_CARD_INFO_GO_TO_PARKING = "TSD_CARD_INFO_GO_TO_PARKING" //前往Parking
    const val TSD_CARD_INFO_GO_TO_NAVIGATION = "TSD_CARD_INFO_GO_TO_NAVIGATION" //前往NAVIGATION
}
