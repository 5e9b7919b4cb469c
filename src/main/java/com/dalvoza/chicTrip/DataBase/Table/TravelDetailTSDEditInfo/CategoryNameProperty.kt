package com.dalvoza.chicTrip.DataBase.Table.TravelDetailTSDEditInfo

import kotlin.reflect.KMutableProperty1

/**
 * A String categoryName that is read and written through this reference.
 */
internal val categoryNameProperty: KMutableProperty1<TravelDetailTSDEditInfoTable, String>
    get() = TravelDetailTSDEditInfoTable::categoryName
