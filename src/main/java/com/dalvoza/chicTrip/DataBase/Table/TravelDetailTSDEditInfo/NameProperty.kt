package com.dalvoza.chicTrip.DataBase.Table.TravelDetailTSDEditInfo

import kotlin.reflect.KMutableProperty1

/**
 * A nullable String name, so callers must handle a null read.
 */
internal val nameProperty: KMutableProperty1<TravelDetailTSDEditInfoTable, String?>
    get() = TravelDetailTSDEditInfoTable::name
