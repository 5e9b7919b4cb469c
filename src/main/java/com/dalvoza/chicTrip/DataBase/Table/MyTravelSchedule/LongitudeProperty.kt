/*
 * Reflective handle to read and write the Double longitude of a MyTravelScheduleTSDDetailTable.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import kotlin.reflect.KMutableProperty1

val longitudeProperty: KMutableProperty1<MyTravelScheduleTSDDetailTable, Double>
    get() = MyTravelScheduleTSDDetailTable::longitude
