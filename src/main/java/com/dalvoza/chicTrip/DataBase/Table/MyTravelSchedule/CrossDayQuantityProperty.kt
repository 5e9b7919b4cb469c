/*
 * Reflective handle to get or set the Int crossDayQuantity on a MyTravelScheduleTSDDetailTable.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import kotlin.reflect.KMutableProperty1

val crossDayQuantityProperty: KMutableProperty1<MyTravelScheduleTSDDetailTable, Int>
    get() = MyTravelScheduleTSDDetailTable::crossDayQuantity
