/*
 * Gives the poiId field of TravelBookPageUIUnitTable as a String mutable property reference,
 * rebuilt on every read.
 */
package com.dalvoza.chicTrip.DataBase.Table.TravelBook

import kotlin.reflect.KMutableProperty1

@Suppress("UNCHECKED_CAST")
internal object PoiIdRef {
    val property: KMutableProperty1<TravelBookPageUIUnitTable, String>
        get() = TravelBookPageUIUnitTable::poiId as KMutableProperty1<TravelBookPageUIUnitTable, String>
}
