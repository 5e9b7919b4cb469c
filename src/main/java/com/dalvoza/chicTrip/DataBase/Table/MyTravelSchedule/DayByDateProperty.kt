package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import kotlin.reflect.KMutableProperty1

/**
 * get may return null and set accepts null, matching the nullable field.
 */
val dayByDateProperty: KMutableProperty1<MyTravelScheduleTSDDetailTable, String?>
    get() = MyTravelScheduleTSDDetailTable::dayByDate
