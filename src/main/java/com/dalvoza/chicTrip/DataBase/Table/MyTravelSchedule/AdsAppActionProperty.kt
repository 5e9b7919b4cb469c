/*
 * Reflective handle to read and write the adsAppAction String on a MyTravelScheduleTSDDetailTable.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import kotlin.reflect.KMutableProperty1

val adsAppActionProperty: KMutableProperty1<MyTravelScheduleTSDDetailTable, String>
    get() = MyTravelScheduleTSDDetailTable::adsAppAction
