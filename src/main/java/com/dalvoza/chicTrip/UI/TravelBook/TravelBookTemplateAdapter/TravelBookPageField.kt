/*
 * Carries one page unit's field name and text; every member has a default, so no argument is
 * required.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter

import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageUIUnitTable

data class TravelBookPageField(
    val uiUnit: TravelBookPageUIUnitTable? = null,
    val fieldName: String = "",
    val text: String = ""
)
