/*
 * Reflective handle to get or set the Boolean isArrivalTimeOverlap flag of a
 * MyTravelScheduleTSDDetailTable.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import kotlin.reflect.KMutableProperty1

val isArrivalTimeOverlapProperty: KMutableProperty1<MyTravelScheduleTSDDetailTable, Boolean>
    get() = MyTravelScheduleTSDDetailTable::isArrivalTimeOverlap
