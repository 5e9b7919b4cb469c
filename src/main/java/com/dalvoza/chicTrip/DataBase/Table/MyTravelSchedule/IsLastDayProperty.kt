/*
 * Reflective handle to get or set the Boolean isLastDay on a MyTravelScheduleTSDDetailTable.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import kotlin.reflect.KMutableProperty1

val isLastDayProperty: KMutableProperty1<MyTravelScheduleTSDDetailTable, Boolean>
    get() = MyTravelScheduleTSDDetailTable::isLastDay
