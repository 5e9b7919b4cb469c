/*
 * Declares the EC page entry tracking point as a BuryPoint, with the code Tabbar_EC and the
 * literal "NA" as its external link.
 */
package com.dalvoza.chicTrip.UtilService.LogService.ECBuryPoint

import com.dalvoza.chicTrip.UtilService.LogService.BuryPoint

/**
 * EC 頁面埋點
 */
enum class ECBuryPointEnum: BuryPoint {

    EC_ENTRANCE {
        override var action: String = "" // [EC] 列表點入EC頁面
        override var code: String = "Tabbar_EC"
        override var externalLink: String = "NA"
    }
}
