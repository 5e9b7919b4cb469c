/*
 * Reflective handle whose get and set access the Int adsSeqNo of a MyTravelScheduleTSDDetailTable.
 */
package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import kotlin.reflect.KMutableProperty1

val adsSeqNoProperty: KMutableProperty1<MyTravelScheduleTSDDetailTable, Int>
    get() = MyTravelScheduleTSDDetailTable::adsSeqNo
