/*
 * Reflective handle to get or set the Boolean isFooterEmpty on a MyTravelScheduleTSDDetailTable.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import kotlin.reflect.KMutableProperty1

val isFooterEmptyProperty: KMutableProperty1<MyTravelScheduleTSDDetailTable, Boolean>
    get() = MyTravelScheduleTSDDetailTable::isFooterEmpty
