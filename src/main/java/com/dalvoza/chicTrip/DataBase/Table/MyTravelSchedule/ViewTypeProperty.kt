/*
 * Reflective handle to get or set the Int viewType on a MyTravelScheduleTSDDetailTable.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import kotlin.reflect.KMutableProperty1

val viewTypeProperty: KMutableProperty1<MyTravelScheduleTSDDetailTable, Int>
    get() = MyTravelScheduleTSDDetailTable::viewType
