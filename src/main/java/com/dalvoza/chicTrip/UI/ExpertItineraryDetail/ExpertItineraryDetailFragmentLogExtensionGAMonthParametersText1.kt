package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

/**
 * GA 月份參數：行程的月份以連接字統整
 * */
fun ExpertItineraryDetailFragment.getGAMonthParameters(monthList: List<String>): String {
    //將所有月份以連接字統整
    return monthList.joinToString("_") { it }
}
