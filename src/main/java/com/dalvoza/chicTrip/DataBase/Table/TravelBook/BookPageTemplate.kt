/*
 * Lists the seven travel-book page kinds, each carrying a camel-case string key in template, from
 * cover to backCover.
 */
package com.dalvoza.chicTrip.DataBase.Table.TravelBook

enum class BookPageTemplate(val template: String) {
    COVER("cover"),
    OVERVIEW("overview"),
    DAY_INTRODUCTION("dayIntroduction"),
    DAY_OVERVIEW("dayOverview"),
    TSD_INTRODUCTION("tsdIntroduction"),
    BACK_COVER("backCover"),
    EMPTY_PAGE("emptyPage"),

}
