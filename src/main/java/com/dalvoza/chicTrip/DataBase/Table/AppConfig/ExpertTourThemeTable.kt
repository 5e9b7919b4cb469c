package com.dalvoza.chicTrip.DataBase.Table.AppConfig

import io.realm.kotlin.types.RealmObject

/**
 * The expert-tour theme texts of the app-config response (expertTourTheme), kept in AppConfigTable.expertTourTheme.
 */
open class ExpertTourThemeTable : RealmObject {
    var style: String = ""
    var myItinerary: String = ""
    var exploreInspiration: String = ""
    var bottomLine: String = ""
}
