/*
 * Gives the x field of TravelBookPageUIUnitTable as a Double mutable property reference, rebuilt
 * on every read.
 */
package com.dalvoza.chicTrip.DataBase.Table.TravelBook

import kotlin.reflect.KMutableProperty1

@Suppress("UNCHECKED_CAST")
internal object XRef {
    val property: KMutableProperty1<TravelBookPageUIUnitTable, Double>
        get() = TravelBookPageUIUnitTable::x as KMutableProperty1<TravelBookPageUIUnitTable, Double>
}
