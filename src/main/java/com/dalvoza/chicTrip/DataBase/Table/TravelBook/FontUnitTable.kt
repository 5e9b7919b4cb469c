package com.dalvoza.chicTrip.DataBase.Table.TravelBook

import io.realm.kotlin.types.RealmObject
import java.io.Serializable

/**
 * The font settings of a text unit; the book builder sets its colour (a colour string).
 */
open class FontUnitTable : RealmObject, Serializable {
    var fontColor: String = ""
}
