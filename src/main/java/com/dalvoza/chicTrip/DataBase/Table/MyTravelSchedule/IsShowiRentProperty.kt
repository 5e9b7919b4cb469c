/*
 * Reflective handle to get or set the Boolean isShowiRent on a MyTravelScheduleTSDDetailTable.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import kotlin.reflect.KMutableProperty1

val isShowiRentProperty: KMutableProperty1<MyTravelScheduleTSDDetailTable, Boolean>
    get() = MyTravelScheduleTSDDetailTable::isShowiRent
