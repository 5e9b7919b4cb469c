package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import kotlin.reflect.KMutableProperty1

/**
 * Nullable String, so callers must handle a null name returned by get.
 */
val coverMemberNameProperty: KMutableProperty1<MyTravelScheduleTSDDetailTable, String?>
    get() = MyTravelScheduleTSDDetailTable::coverMemberName
