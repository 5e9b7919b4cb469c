/*
 * Gives the memberPhotoImageType field of TravelBookPageUIUnitTable as a String mutable property
 * reference; the cast is unchecked because of generic erasure.
 */
package com.dalvoza.chicTrip.DataBase.Table.TravelBook

import kotlin.reflect.KMutableProperty1

@Suppress("UNCHECKED_CAST")
internal object MemberPhotoImageTypeRef {
    val property: KMutableProperty1<TravelBookPageUIUnitTable, String>
        get() = TravelBookPageUIUnitTable::memberPhotoImageType as KMutableProperty1<TravelBookPageUIUnitTable, String>
}
