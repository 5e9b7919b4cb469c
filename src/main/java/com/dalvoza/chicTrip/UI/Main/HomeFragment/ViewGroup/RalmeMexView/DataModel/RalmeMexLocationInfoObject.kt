/*
 * Holds one location entry (country, city and area codes, a selection flag and a sort key) as a
 * Parcelable data class, and builds a list of these entries from a JSON array. fromJsonArray reads
 * each element through JsonObjectService and appends one object per element, so the list keeps the
 * array's order and length. An empty array gives an empty list.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RalmeMexView.DataModel

import android.os.Parcelable
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import kotlinx.parcelize.Parcelize
import org.json.JSONArray
import java.util.ArrayList

/**
 *
 * @property name 排行名稱
 * @property countryId 國家代號
 * @property cityId 縣市代號
 * @property areaId 地區代號
 * @property isSelected 是否已選取
 * @property sort 排序
 */
@Parcelize
data class RalmeMexLocationInfoObject(
    var name: String = "",
    var countryId: Int = 0,
    var cityId: Int = 0,
    var areaId: Int = 0,
    var isSelected: Boolean = false,
    var sort: Int = 0
) : Parcelable {
    companion object {
        /**
         * Lets Java callers write RalmeMexLocationInfoObject.fromJsonArray(...) without going
         * through Companion.
         */
        @JvmStatic
        fun fromJsonArray(jsonArray: JSONArray): ArrayList<RalmeMexLocationInfoObject> {
            return ArrayList<RalmeMexLocationInfoObject>()
                .also { self ->
                    for (i in 0 until jsonArray.length()) {
                        // getJSONObject throws JSONException when an element is not an object, and
                        // that exception ends the whole parse with no partial list.
                        val jsonObject = jsonArray.getJSONObject(i)
                        val name = JsonObjectService.getString(jsonObject, "name")
                        val countryId = JsonObjectService.getInt(jsonObject, "countryId")
                        val cityId = JsonObjectService.getInt(jsonObject, "cityId")
                        val areaId = JsonObjectService.getInt(jsonObject, "areaId")
                        val isSelected = JsonObjectService.getBool(jsonObject, "isSelected")
                        // The sort value is only stored here, and the list itself stays in array
                        // order.
                        val sort = JsonObjectService.getInt(jsonObject, "sort")
                        RalmeMexLocationInfoObject(
                            name = name,
                            countryId = countryId,
                            cityId = cityId,
                            areaId = areaId,
                            isSelected = isSelected,
                            sort = sort
                        )
                            .let(self::add)
                    }
                }
        }
    }

}
