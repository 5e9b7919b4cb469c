package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

/**
 * GA 路線專屬自訂月份參數
 * */
fun ExpertItineraryDetailFragment.getGAMonthParameters(): String {
    // No schedule gives the text "null"; with three or more days, entries without Month_Text are
    // skipped.
    val scheduleLength = viewModel.travelScheduleArrayObject.value?.size?:return "null"

    //行程若小於等於2個
    if (scheduleLength <= 2) return "月份"

    //將所有月份以連接字統整
    val text = viewModel.travelScheduleArrayObject.value.orEmpty()
        .mapNotNull { it?.Month?.Month_Text }
        .joinToString("_") { it }

    return text
}
