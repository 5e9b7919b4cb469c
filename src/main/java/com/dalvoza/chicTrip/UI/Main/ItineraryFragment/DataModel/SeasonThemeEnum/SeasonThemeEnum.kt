package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.SeasonThemeEnum

import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.HeaderView.ViewGrop.ExploreInspirationBoxView.DataModel.ExploreInspirationBoxSeasonEnum
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.HeaderView.ViewGrop.ToolsBoxView.DataModel.HomeHeaderToolsEnum
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.SeasonBackgroundResourcesEnum

/** ------------------------------------------
 * Class：SeasonThemeEnum
 * ------------------------------------------
 * Function：Season Theme Color Enum
 * ------------------------------------------*/
enum class SeasonThemeEnum(
    // 項目StyleString,
    val style: String,
    // 背景圖片來源
    val backgroundResourcesEnum: SeasonBackgroundResourcesEnum,
    // 本機行程(Title)顏色
    var myItinerary: String,
    // 探索靈感(Title)顏色
    var exploreInspiration: String,
    // 分隔線顏色
    var bottomLine: String,
    // BoxView Enum 模組
    var exploreInspirationBoxSeasonEnum: ExploreInspirationBoxSeasonEnum,
    // Tools List
    var homeToolsEnums: List<HomeHeaderToolsEnum> = HomeHeaderToolsEnum.entries,
) {
    // 春季主題顏色
    SPRING_THEME(
        "spring",
        SeasonBackgroundResourcesEnum.SPRING,
        "#455F55",
        "#2D4057",
        "#5D7F51",
        ExploreInspirationBoxSeasonEnum.SPRING
    ),

    // 夏季主題顏色
    SUMMER_THEME(
        "summer",
        SeasonBackgroundResourcesEnum.SUMMER,
        "#CCECFF",
        "#FFFFFF",
        "#99DAFF",
        ExploreInspirationBoxSeasonEnum.SUMMER
    ),

    // 秋季主題顏色
    AUTUMN_THEME(
        "autumn",
        SeasonBackgroundResourcesEnum.AUTUMN,
        "#817959",
        "#2D4057",
        "#817959",
        ExploreInspirationBoxSeasonEnum.AUTUMN
    ),

    // 冬季主題顏色
    WINTER_THEME(
        "winter",
        SeasonBackgroundResourcesEnum.WINTER,
        "#DAE1F8",
        "#FFFFFF",
        "#B5C3F0",
        ExploreInspirationBoxSeasonEnum.WINTER
    );
}
