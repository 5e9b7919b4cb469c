package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

/**
 * GA 路線專屬自訂主題參數
 * */
fun ExpertItineraryDetailFragment.getGAThemeParameters(themeList: List<String>): String {
    //依序將所有主題標題以連接字統整
    return themeList.joinToString("_") { it }
}
