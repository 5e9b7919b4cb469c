/*
 * Lists the search kinds; onPOISearch compares its type argument with these labels.
 */
package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AutoCompleteSearchFragment

enum class AutoCompleteSearchGATypeEnum(val type: String) {
    Keyword("關鍵字"),
    Area("地區"),
    Category("景點分類"),
    Recommendation("景點建議");
}
