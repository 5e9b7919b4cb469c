/*
 * Reflective handle to get or set the Int tsdCount on a MyTravelScheduleTSDDetailTable.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import kotlin.reflect.KMutableProperty1

val tsdCountProperty: KMutableProperty1<MyTravelScheduleTSDDetailTable, Int>
    get() = MyTravelScheduleTSDDetailTable::tsdCount
