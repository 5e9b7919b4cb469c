/*
 * Returns a read-write Boolean reference to isUseCustomDepartureTime, a field separate from
 * customDepartureTime itself.
 */
package com.dalvoza.chicTrip.DataBase.Table.TravelDetailTSDEditInfo

import kotlin.reflect.KMutableProperty1

internal val isUseCustomDepartureTimeProperty: KMutableProperty1<TravelDetailTSDEditInfoTable, Boolean>
    get() = TravelDetailTSDEditInfoTable::isUseCustomDepartureTime
