package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ExpertsItineraryFragment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can be passed through a Bundle. Every field defaults to "", so unset values are
 * sent as empty strings rather than left out.
 */
@Parcelize
data class ExpertsItineraryGAModel(
    var name: String = "", //行程標題    name
    var travelId: String = "", //行程ID travel_id
    var month: String = "", //月份 month
    var day: String = "", //天數 day
    var theme: String = "", //主題 theme
    var type: String = "", //分類 type
    var author: String = "", //作者 author
    var destination: String = "" //目的地 destination
): Parcelable
