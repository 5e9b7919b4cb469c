/*
 * Gives the width field of TravelBookPageUIUnitTable as a Float mutable property reference,
 * rebuilt on every read.
 */
package com.dalvoza.chicTrip.DataBase.Table.TravelBook

import kotlin.reflect.KMutableProperty1

@Suppress("UNCHECKED_CAST")
internal object WidthRef {
    val property: KMutableProperty1<TravelBookPageUIUnitTable, Float>
        get() = TravelBookPageUIUnitTable::width as KMutableProperty1<TravelBookPageUIUnitTable, Float>
}
