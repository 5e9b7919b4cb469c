package com.dalvoza.chicTrip.DataBase.Table.TravelDetailTSDEditInfo

import kotlin.reflect.KMutableProperty1

/**
 * A String whose flag, isUseCustomDepartureTime, is a separate field.
 */
internal val customDepartureTimeProperty: KMutableProperty1<TravelDetailTSDEditInfoTable, String>
    get() = TravelDetailTSDEditInfoTable::customDepartureTime
