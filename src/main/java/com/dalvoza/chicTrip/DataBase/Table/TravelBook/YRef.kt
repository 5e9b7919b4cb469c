/*
 * Gives the y field of TravelBookPageUIUnitTable as a Double mutable property reference, rebuilt
 * on every read.
 */
package com.dalvoza.chicTrip.DataBase.Table.TravelBook

import kotlin.reflect.KMutableProperty1

@Suppress("UNCHECKED_CAST")
internal object YRef {
    val property: KMutableProperty1<TravelBookPageUIUnitTable, Double>
        get() = TravelBookPageUIUnitTable::y as KMutableProperty1<TravelBookPageUIUnitTable, Double>
}
