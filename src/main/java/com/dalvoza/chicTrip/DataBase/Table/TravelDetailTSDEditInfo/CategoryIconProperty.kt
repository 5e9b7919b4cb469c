package com.dalvoza.chicTrip.DataBase.Table.TravelDetailTSDEditInfo

import kotlin.reflect.KMutableProperty1

/**
 * A String categoryIcon that is read and written through this reference.
 */
internal val categoryIconProperty: KMutableProperty1<TravelDetailTSDEditInfoTable, String>
    get() = TravelDetailTSDEditInfoTable::categoryIcon
