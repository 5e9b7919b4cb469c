/*
 * Four routing card kinds, each holding a lowercase string key.
 */
package com.dalvoza.chicTrip.Enum

enum class AddWhereRoutingCardTypeEnum (val type: String) {
    FIRST("first"),
    START("start"),
    END("end"),
    GENERAL("general")
}
