/*
 * Reflective handle to read and write the Double latitude of a MyTravelScheduleTSDDetailTable.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import kotlin.reflect.KMutableProperty1

val latitudeProperty: KMutableProperty1<MyTravelScheduleTSDDetailTable, Double>
    get() = MyTravelScheduleTSDDetailTable::latitude
