package com.dalvoza.chicTrip

/**
 * Describe: 基礎常數
 **/
class Constant {
    enum class GoogleMapZoomLevel(val level: Float) {
        ENTIRE_WORLD(1f),
        NATURAL_LANDSCAPE(5f), // 河流 沙漠
        CITY(10f),
        STREET(15f), // 綜合大樓
        /**
         * Shares 15f with STREET, so a zoom value cannot be mapped back to one entry.
         */
        PARKING(15f), // 鐵路 停車場
        STREET_V2(16f),
        ROAD(18f), // 街道 路線圖
        ARCHITECTURE(20f); // 建築 外部
    }
    enum class LocationLevelType(val type:String) {
        /** 國家等級 */
        COUNTRY("country"),
        /** 城市等級 */
        CITY("city"),
        /** 區域等級 */
        AREA("area"),
        /** 查詢等級 */
        SEARCH("search"),
        /** 我的位置等級 */
        MYLOCATION("myLocation")
    }
    enum class RecyclerViewLayoutManagerType(val type:String){
        GRIDVIEW("grid"),
        LISTVIEW("list")
    }
    /** Which placeholder of the itinerary member-file list was tapped: the Hotai bind card or the upload hint. */
    object TravelScheduleMemberFileValue {
        const val hotaiBindCard = "hotaiBindCard"
        const val memberFile = "memberFile"
    }
    enum class MotionEventDirection(val direction:String){
        RIGHT("right"),
        LEFT("left"),
        DOWN("down"),
        UP("up")
    }
}
