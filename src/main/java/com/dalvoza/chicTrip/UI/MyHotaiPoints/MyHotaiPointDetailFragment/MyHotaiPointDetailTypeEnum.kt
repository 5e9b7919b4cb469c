/*
 * Row kinds for the point list, each with an integer code.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDetailFragment

enum class MyHotaiPointDetailTypeEnum(val type:Int) {

    HEADER_VIEW(1),
    ITEM_VIEW(2),
    ITEM_EXPIRE_VIEW(3),
    FOOT_VIEW(4)
    ;
}
