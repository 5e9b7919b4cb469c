package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import kotlin.reflect.KMutableProperty1

/**
 * set with null is allowed and leaves coverSource holding null.
 */
val coverSourceProperty: KMutableProperty1<MyTravelScheduleTSDDetailTable, String?>
    get() = MyTravelScheduleTSDDetailTable::coverSource
