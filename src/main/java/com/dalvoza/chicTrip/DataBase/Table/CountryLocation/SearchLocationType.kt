/*
 * Pairs each of three location levels with a fixed type string.
 */
package com.dalvoza.chicTrip.DataBase.Table.CountryLocation

enum class SearchLocationType(val type: String) {
    COUNTRY("LocationCountry"),
    CITY("LocationCity"),
    AREA("LocationArea")
}
