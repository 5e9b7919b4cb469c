package com.dalvoza.chicTrip.Enum

import androidx.annotation.StringRes
import com.dalvoza.chicTrip.R

/**
 * 0. 我的交通工具請求
 * 1. Action：交通工具種類
 * 2. TravelMode：交通工具類型代碼(c、d、f、r、w)
 * 3. TrafficName：顯示畫面的交通工具種類
 * 4. Custom -> c, Driving -> d, Transit -> r, Walking -> w, TwoWheeler -> d, FLIGHT -> f
 */

enum class TrafficActionEnum (val action: String, val travelMode: String, @StringRes val trafficName: Int) { //0
    /**
     * travelMode is not unique. DRIVING and TWO_WHEELER both give "d", so a reverse lookup cannot
     * tell them apart.
     */
    CUSTOM("Custom", "c", R.string.Routing_Custom), //1
    DRIVING("Driving", "d", R.string.MyTrans_Driver), //2
    TRANSIT("Transit", "r", R.string.MyTrans_PT), //3
    WALKING("Walking", "w", R.string.MyTrans_Walk), //4
    TWO_WHEELER("TwoWheeler", "d", R.string.Common_Bike), //5
    FLIGHT("Flight", "f", R.string.Routing_Custom) //6
}
