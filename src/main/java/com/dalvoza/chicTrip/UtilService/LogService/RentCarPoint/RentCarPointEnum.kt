/*
 * Maps each rental-car action string to a BuryPoint entry with a code and an externalLink.
 * RentCarPointFactory picks an entry by matching its action field.
 */
package com.dalvoza.chicTrip.UtilService.LogService.RentCarPoint

import com.dalvoza.chicTrip.UtilService.LogService.BuryPoint

/**
 * The properties are var, and each enum constant is one shared instance, so any write is seen by
 * every caller.
 */
enum class RentCarPointEnum(
    override var code: String,
    override var action: String,
    override var externalLink: String
) : BuryPoint {
    RENT_CAR_IRENT(
        action = RentCarPointActions.RENT_CAR_IRENT,
        code = "rent_irent",
        externalLink = "NA"
    ),
    RENT_CAR_STORE(
        action = RentCarPointActions.RENT_CAR_STORE,
        code = "rent_easyrent",
        externalLink = "NA"
    ),
    RENT_CAR_TOYOTA_RENT_A_CAR(
        action = RentCarPointActions.RENT_CAR_TOYOTA_RENT_A_CAR,
        code = "rent_toyotarentacar",
        externalLink = "NA"
    )
}
