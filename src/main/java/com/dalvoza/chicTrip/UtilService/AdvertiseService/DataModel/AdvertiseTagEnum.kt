/*
 * Pairs each ad tag with its capitalised string, held in a property named position.
 */
package com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel

enum class AdvertiseTagEnum(
    val position: String
) {
    RECOMMEND("Recommend"),
    DISCOUNT("Discount")
}
