/*
 * Gives the type field of TravelBookPageUIUnitTable as a String mutable property reference,
 * rebuilt on every read.
 */
package com.dalvoza.chicTrip.DataBase.Table.TravelBook

import kotlin.reflect.KMutableProperty1

@Suppress("UNCHECKED_CAST")
internal object TypeRef {
    val property: KMutableProperty1<TravelBookPageUIUnitTable, String>
        get() = TravelBookPageUIUnitTable::type as KMutableProperty1<TravelBookPageUIUnitTable, String>
}
