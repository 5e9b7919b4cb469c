package com.dalvoza.chicTrip.DataBase.Table.Recommend

import io.realm.kotlin.types.RealmObject

/**
 * One recommendation of the recommend list: its name, image, link and format.
 */
open class RecommendTable : RealmObject {
    var name: String = ""
    var image: String = ""
    var url: String = ""
    var formatType: String = ""
}
