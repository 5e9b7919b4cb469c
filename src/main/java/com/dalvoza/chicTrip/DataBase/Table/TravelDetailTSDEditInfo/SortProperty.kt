/*
 * Returns a read-write reference to sort, an Int field of TravelDetailTSDEditInfoTable.
 */
package com.dalvoza.chicTrip.DataBase.Table.TravelDetailTSDEditInfo

import kotlin.reflect.KMutableProperty1

internal val sortProperty: KMutableProperty1<TravelDetailTSDEditInfoTable, Int>
    get() = TravelDetailTSDEditInfoTable::sort
