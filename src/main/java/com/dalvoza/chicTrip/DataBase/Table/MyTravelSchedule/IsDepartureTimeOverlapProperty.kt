/*
 * Reflective handle to get or set the Boolean isDepartureTimeOverlap flag of a
 * MyTravelScheduleTSDDetailTable.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import kotlin.reflect.KMutableProperty1

val isDepartureTimeOverlapProperty: KMutableProperty1<MyTravelScheduleTSDDetailTable, Boolean>
    get() = MyTravelScheduleTSDDetailTable::isDepartureTimeOverlap
