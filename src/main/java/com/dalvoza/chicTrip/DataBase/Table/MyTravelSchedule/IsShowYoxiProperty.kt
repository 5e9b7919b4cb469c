/*
 * Reflective handle to get or set the Boolean isShowYoxi on a MyTravelScheduleTSDDetailTable.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import kotlin.reflect.KMutableProperty1

val isShowYoxiProperty: KMutableProperty1<MyTravelScheduleTSDDetailTable, Boolean>
    get() = MyTravelScheduleTSDDetailTable::isShowYoxi
