/*
 * Nine overview tool actions, each keyed by a camelCase string.
 */
package com.dalvoza.chicTrip.Enum

/**
 * 0. 行程規劃總覽請求
 */

enum class OverViewToolsEnum (val type: String) { //0
    AI_SORT("aiSort"), //1
    GROUP_SETTING("groupSetting"), //2
    /**
     * Match by type: this key reads "convertBook".
     */
    CONVER_BOOK("convertBook"), //3
    MY_FAVORITE("myFavorite"), //4
    EMAIL_AIR_LINE_TICKET("emailAirlineTicket"), //5
    SEARCH_FLIGHT("searchFlight"), //6
    RENT_CAR("rentCar"), //7
    TAXI("taxi"), //8
    INSURANCE("insurance"), //9
}
