package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import kotlin.reflect.KMutableProperty1

/**
 * A String; get returns the stored name.
 */
val coverMemberNameProperty: KMutableProperty1<MyTravelScheduleTSDDetailTable, String>
    get() = MyTravelScheduleTSDDetailTable::coverMemberName
