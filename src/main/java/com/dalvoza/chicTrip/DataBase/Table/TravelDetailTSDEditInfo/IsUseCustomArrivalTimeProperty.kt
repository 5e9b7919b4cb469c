/*
 * Returns a read-write Boolean reference to isUseCustomArrivalTime, a field separate from
 * customArrivalTime itself.
 */
package com.dalvoza.chicTrip.DataBase.Table.TravelDetailTSDEditInfo

import kotlin.reflect.KMutableProperty1

internal val isUseCustomArrivalTimeProperty: KMutableProperty1<TravelDetailTSDEditInfoTable, Boolean>
    get() = TravelDetailTSDEditInfoTable::isUseCustomArrivalTime
