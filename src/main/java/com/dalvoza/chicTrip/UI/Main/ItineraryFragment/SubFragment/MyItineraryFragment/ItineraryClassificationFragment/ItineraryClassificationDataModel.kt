package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService

import java.io.Serializable

import org.json.JSONArray

/**
 * 系統自訂行程類別獨立模型
 * 用於統一客製化行程按類別分群的分群標籤名稱。
 *
 * @property id          行程類別 ID
 * @property name        行程類別名稱
 * @property isSystem    是否為系統內建標籤
 * @property travelScheduleCount 此分類內共含行程數量
 * @property isSelected  當前該行程列表中的選取狀態
 */
data class ItineraryClassificationDataModel(
    var id: String = "",
    var name: String = "",
    var isSystem: Boolean = true,
    var travelScheduleCount: Int = 0,
    var isSelected: Boolean = false,
) : Serializable {
    /**
     * 更新本地建立好的系統自訂行程類別名稱
     *
     * @param id    欲更新的行程類別 ID
     * @param name  欲更新的行程類別新名稱
     * @param model 原始列表參考
     */
    fun updateLabelData(
        id: String,
        name: String,
        model: ArrayList<ItineraryClassificationDataModel>,
    ) {
        // Every entry with a matching id is renamed, not only the first; with no match the list is
        // left unchanged.
        model.forEach {
            if (it.id == id) {
                it.id = id
                it.name = name
            }
        }
    }

    /**
     * 本地端手動建立單個自訂新增分類的類別
     *
     * @param ids   新創類別 ID
     * @param names 新創自訂類別名稱
     */
    fun insertLabel(
        ids: String,
        names: String,
    ) = ItineraryClassificationDataModel().also {
        it.id = ids
        it.name = names
        // Labels created here are never system labels and start with zero itineraries, unlike the
        // default where isSystem is true.
        it.isSystem = false
        it.travelScheduleCount = 0
    }

    /**
     * 根據 ID 索引，取出列表中對應的類別
     *
     * @param id    欲查找的類別 ID
     * @param model 原始列表參考
     * @return 返回第一個符合 ID 的行程類別物件，找不到時為 null
     */
    fun deleteLabel(
        id: String,
        model: ArrayList<ItineraryClassificationDataModel>,
    ) = model.find { it.id == id }

    /**
     * JSONArray 解析器
     *
     * @param dataArray JSON 陣列輸入
     * @return 返回轉換好的行程類別模型陣列
     */
    fun setJsonToModel(dataArray: JSONArray): ArrayList<ItineraryClassificationDataModel> {
        // An empty array gives an empty list, never null.
        val list = ArrayList<ItineraryClassificationDataModel>()
        for (i in 0 until dataArray.length()) {
            list.add(
                ItineraryClassificationDataModel().also {
                    // Element i is fetched again for each field; an element that is not a JSON
                    // object throws JSONException and aborts the whole parse.
                    it.id = JsonObjectService.getString(dataArray.getJSONObject(i), "id")
                    it.name = JsonObjectService.getString(dataArray.getJSONObject(i), "name")
                    it.isSystem = JsonObjectService.getBool(dataArray.getJSONObject(i), "isSystem")
                    it.travelScheduleCount =
                        JsonObjectService.getInt(dataArray.getJSONObject(i), "travelScheduleCount")
                },
            )
        }
        return list
    }
}
