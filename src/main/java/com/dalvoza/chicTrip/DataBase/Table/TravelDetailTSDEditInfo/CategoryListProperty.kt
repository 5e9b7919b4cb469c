/*
 * Returns the categoryList reference, with its type left to inference.
 */
package com.dalvoza.chicTrip.DataBase.Table.TravelDetailTSDEditInfo

internal val categoryListProperty
    get() = TravelDetailTSDEditInfoTable::categoryList
