package com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule

import kotlin.reflect.KMutableProperty1

/**
 * Nullable String; passing null to set writes null into the field.
 */
val adsUrlProperty: KMutableProperty1<MyTravelScheduleTSDDetailTable, String?>
    get() = MyTravelScheduleTSDDetailTable::adsUrl
