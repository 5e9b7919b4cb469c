/*
 * Returns a read-write reference to stayTime, held as a plain Int.
 */
package com.dalvoza.chicTrip.DataBase.Table.TravelDetailTSDEditInfo

import kotlin.reflect.KMutableProperty1

internal val stayTimeProperty: KMutableProperty1<TravelDetailTSDEditInfoTable, Int>
    get() = TravelDetailTSDEditInfoTable::stayTime
