/*
 * Pairs each of three location levels with a fixed string tag.
 */
package com.dalvoza.chicTrip.DataBase.Table.CountryLocation

enum class DefaultDataLocationTag(val tag: String) {
    COUNTRY("recommend"),
    CITY("allCity"),
    AREA("all")
}
