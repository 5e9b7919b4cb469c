package com.dalvoza.chicTrip.DataBase.Table.TravelDetailTSDEditInfo

import kotlin.reflect.KMutableProperty1

/**
 * A String name.
 */
internal val nameProperty: KMutableProperty1<TravelDetailTSDEditInfoTable, String>
    get() = TravelDetailTSDEditInfoTable::name
