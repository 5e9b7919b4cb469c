package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

/**
 * GA 路線專屬自訂主題參數
 * */
fun ExpertItineraryDetailFragment.getGAThemeParameters(): String {
    // Only keys "1" through the map size are read in order, and missing titles are skipped.
    val themeLength = viewModel.themeObjectHashMap.size

    //依序將所有主題標題以連接字統整
    return (1..themeLength).mapNotNull { idx ->
        viewModel.themeObjectHashMap[idx.toString()]?.ThemeOverviewPicTitle
    }.joinToString("_") { it }
}
