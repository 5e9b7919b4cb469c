/*
 * Gives the tsdId field of TravelBookPageUIUnitTable as a String mutable property reference,
 * rebuilt on every read.
 */
package com.dalvoza.chicTrip.DataBase.Table.TravelBook

import kotlin.reflect.KMutableProperty1

@Suppress("UNCHECKED_CAST")
internal object TsdIdRef {
    val property: KMutableProperty1<TravelBookPageUIUnitTable, String>
        get() = TravelBookPageUIUnitTable::tsdId as KMutableProperty1<TravelBookPageUIUnitTable, String>
}
