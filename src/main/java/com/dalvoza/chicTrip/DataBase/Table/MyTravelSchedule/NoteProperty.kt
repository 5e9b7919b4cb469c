package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import kotlin.reflect.KMutableProperty1

/**
 * get yields the stored note.
 */
val noteProperty: KMutableProperty1<MyTravelScheduleTSDDetailTable, String>
    get() = MyTravelScheduleTSDDetailTable::note
