package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import kotlin.reflect.KMutableProperty1

/**
 * get yields null whenever the note field holds null, so callers must check.
 */
val noteProperty: KMutableProperty1<MyTravelScheduleTSDDetailTable, String?>
    get() = MyTravelScheduleTSDDetailTable::note
