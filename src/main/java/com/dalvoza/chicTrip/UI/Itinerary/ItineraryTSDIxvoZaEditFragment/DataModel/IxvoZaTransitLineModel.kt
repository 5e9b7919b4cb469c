package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel

import android.os.Parcelable
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import kotlinx.parcelize.Parcelize
import org.json.JSONArray

/**
 * IxvoZaTransitLineModel 類別。
 *
 * @property travelMode String
 * @property vehicleType String
 * @property duration Int
 * @property iconUrl String
 * @property name String
 * @property color String
 * @property textColor String
 * @property borderColor String
 */
@Parcelize
data class IxvoZaTransitLineModel(
    // 搭乘交通方式
    var travelMode: String = "",

    // 載具類型
    var vehicleType: String = "",

    // 所需時間
    var duration: Int = 0,

    // 路線或站名描述連結圖示
    var iconUrl: String = "",

    // 路線或站名描述
    var name: String = "",

    // 大眾交通工具路線標記顏色
    var color: String = "",

    // 大眾交通工具路線文字顏色
    var textColor: String = "",

    // 大眾交通工具路線邊界顏色
    var borderColor: String = ""
) : Parcelable {

    /**
     * Equality and copy() work on field values here, since every property is a plain var rather
     * than a subject.
     */
    companion object {
        /**
         * 根據 JSONArray 建立 List 資料
         */
        fun fromJsonArray(jsonArray: JSONArray) = ArrayList<IxvoZaTransitLineModel>().apply {
            // Builds a new ArrayList in array order. An empty array gives an empty list, and
            // getJSONObject throws JSONException for an element that is not an object.
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                // Named arguments make argument order irrelevant. Every field is set from the key
                // of the same name.
                this.add(
                    IxvoZaTransitLineModel(
                        travelMode = JsonObjectService.getString(jsonObject, "travelMode"),
                        duration = JsonObjectService.getInt(jsonObject, "duration"),
                        vehicleType = JsonObjectService.getString(jsonObject, "vehicleType"),
                        iconUrl = JsonObjectService.getString(jsonObject, "iconUrl"),
                        name = JsonObjectService.getString(jsonObject, "name"),
                        color = JsonObjectService.getString(jsonObject, "color"),
                        textColor = JsonObjectService.getString(jsonObject, "textColor"),
                        borderColor = JsonObjectService.getString(jsonObject, "borderColor")
                    )
                )
            }
        }
    }
}
