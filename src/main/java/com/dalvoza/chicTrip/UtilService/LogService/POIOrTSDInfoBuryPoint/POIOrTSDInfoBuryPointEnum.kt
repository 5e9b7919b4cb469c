/*
 * Defines twelve tracking points, one per action constant, each giving BuryPoint its action, an
 * externalLink of "NA" and a short code. The factory finds an entry by comparing action strings
 * and takes the first match, so each action must stay unique across entries. Codes differ by a
 * source prefix and an oncard suffix.
 */
package com.dalvoza.chicTrip.UtilService.LogService.POIOrTSDInfoBuryPoint

import com.dalvoza.chicTrip.UtilService.LogService.BuryPoint

enum class POIOrTSDInfoBuryPointEnum: BuryPoint {
    //    POI相關:
    POI_INFO_GO_TO_YOXI {
        override var action = POIOrTSDInfoBuryPointActions.POI_INFO_GO_TO_YOXI
        // "NA" is set on every entry here, so none carries a link.
        override var externalLink = "NA"
        override var code = "poi_yoxi"
    },
    POI_INFO_GO_TO_IRENT {
        override var action = POIOrTSDInfoBuryPointActions.POI_INFO_GO_TO_IRENT
        override var externalLink = "NA"
        override var code = "poi_irent"
    },
    POI_INFO_GO_TO_PARKING {
        override var action = POIOrTSDInfoBuryPointActions.POI_INFO_GO_TO_PARKING
        override var externalLink = "NA"
        override var code = "poi_parking"
    },
    POI_INFO_GO_TO_NAVIGATION {
        override var action = POIOrTSDInfoBuryPointActions.POI_INFO_GO_TO_NAVIGATION
        override var externalLink = "NA"
        override var code = "poi_navig"
    },
    //    TSD相關:

    TSD_INFO_GO_TO_YOXI {
        override var action = POIOrTSDInfoBuryPointActions.TSD_INFO_GO_TO_YOXI
        override var externalLink = "NA"
        override var code = "tsd_yoxi"
    },
    TSD_INFO_GO_TO_IRENT {
        override var action = POIOrTSDInfoBuryPointActions.TSD_INFO_GO_TO_IRENT
        override var externalLink = "NA"
        override var code = "tsd_irent"
    },
    TSD_INFO_GO_TO_PARKING {
        override var action = POIOrTSDInfoBuryPointActions.TSD_INFO_GO_TO_PARKING
        override var externalLink = "NA"
        override var code = "tsd_parking"
    },
    TSD_INFO_GO_TO_NAVIGATION {
        override var action = POIOrTSDInfoBuryPointActions.TSD_INFO_GO_TO_NAVIGATION
        override var externalLink = "NA"
        override var code = "tsd_navig"
    },
    //   TSD Card相關:

    TSD_CARD_INFO_GO_TO_YOXI {
        override var action = POIOrTSDInfoBuryPointActions.TSD_CARD_INFO_GO_TO_YOXI
        override var externalLink = "NA"
        override var code = "tsd_yoxioncard"
    },
    TSD_CARD_INFO_GO_TO_IRENT {
        override var action = POIOrTSDInfoBuryPointActions.TSD_CARD_INFO_GO_TO_IRENT
        override var externalLink = "NA"
        override var code = "tsd_irentoncard"
    },
    TSD_CARD_INFO_GO_TO_PARKING {
        override var action = POIOrTSDInfoBuryPointActions.TSD_CARD_INFO_GO_TO_PARKING
        override var externalLink = "NA"
        override var code = "tsd_parkingoncard"
    },
    TSD_CARD_INFO_GO_TO_NAVIGATION {
        override var action = POIOrTSDInfoBuryPointActions.TSD_CARD_INFO_GO_TO_NAVIGATION
        override var externalLink = "NA"
        override var code = "tsd_navigoncard"
    },

}
