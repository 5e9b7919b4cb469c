/*
 * Maps each popular-destination kind to its JSON type string.
 */
package com.dalvoza.chicTrip.DataBase.Table.PopularDestination

enum class PopularDestinationType(val type: String) {
    COUNTRY("LocationCountry"),
    CITY("LocationCity"),
    AREA("LocationArea")
}
