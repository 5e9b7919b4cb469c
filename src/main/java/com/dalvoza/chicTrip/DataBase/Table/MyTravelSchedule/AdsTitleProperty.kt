/*
 * Reflective handle to read and write the adsTitle String on a MyTravelScheduleTSDDetailTable.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import kotlin.reflect.KMutableProperty1

val adsTitleProperty: KMutableProperty1<MyTravelScheduleTSDDetailTable, String>
    get() = MyTravelScheduleTSDDetailTable::adsTitle
