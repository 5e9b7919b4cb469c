package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import kotlin.reflect.KMutableProperty1

/**
 * get and set work on the String field as it is.
 */
val dayByDateProperty: KMutableProperty1<MyTravelScheduleTSDDetailTable, String>
    get() = MyTravelScheduleTSDDetailTable::dayByDate
