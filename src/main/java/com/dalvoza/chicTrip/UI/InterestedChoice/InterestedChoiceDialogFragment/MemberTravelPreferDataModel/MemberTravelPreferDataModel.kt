/*
 * Describes one row of the travel-preference list and parses the server JSON into the full row
 * list. setJsonToModel builds the rows in a fixed order: a header-view row, one header item per
 * travelPreferPurpose entry, a foot-view row, then one foot item per travelPreferInterest entry.
 * viewType tells the list which layout each row uses. isSelected is the mutable state that the
 * view model toggles and reads back. Implementing Serializable lets rows be stored in Android
 * bundles.
 */
package com.dalvoza.chicTrip.UI.InterestedChoice.InterestedChoiceDialogFragment.MemberTravelPreferDataModel

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.InterestedChoice.BasicInformationDialogFragment.BasicInformationEnum
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.HeaderView.ViewGrop.ToolsBoxView.DataModel.HomeHeaderToolsEnum

import java.io.Serializable

import org.json.JSONObject

data class MemberTravelPreferDataModel (
    //基本資料
    var seqNo: Int = 0,
    var name: String = "",
    var url: String = "",
    var isSelected: Boolean = false,
    //adapter model
    /*根據本身view樣式而回歸設定值*/
    var viewType: Int =  BasicInformationEnum.FOOT_ITEM_VIEW.type,
    //tools按鈕icon name資料
    var homeHeaderToolsEnum: HomeHeaderToolsEnum = HomeHeaderToolsEnum.MY_TRAVEL

) : Serializable {

    /**
     * Can be called on any instance, since the receiver's own fields are never read; a new list is
     * built on each call.
     */
    fun setJsonToModel(json: JSONObject): ArrayList<MemberTravelPreferDataModel> {
        val itemsList = ArrayList<MemberTravelPreferDataModel>()
        /*Set header view item*/
        val headerViewModel = MemberTravelPreferDataModel().apply {
            this.viewType =  BasicInformationEnum.HEADER_VIEW.type
        }
        itemsList.add(headerViewModel)

        /*Set header item*/
        val travelPreferPurpose = JsonObjectService.getJsonArray(json, "travelPreferPurpose")
        // Example: with three purpose entries, list indices 1 to 3 hold them in JSON order.
        for (index in 0 until travelPreferPurpose.length()) {
            val item = MemberTravelPreferDataModel()
            val _data = travelPreferPurpose.getJSONObject(index)
            val jsonObjectService = JsonObjectService
            item.seqNo = jsonObjectService.getInt(_data, "seqNo")
            item.name = jsonObjectService.getString(_data, "name")
            item.url = jsonObjectService.getString(_data, "url")
            item.isSelected = jsonObjectService.getBool(_data, "isSelected")
            item.viewType = BasicInformationEnum.HEADER_ITEM.type
            // Only the first three purpose entries get an explicit tool; any later entry keeps the
            // default MY_TRAVEL.
            when (index) {
                0 -> item.homeHeaderToolsEnum = HomeHeaderToolsEnum.MY_TRAVEL
                1 -> item.homeHeaderToolsEnum = HomeHeaderToolsEnum.INSPIRATION
                2 -> item.homeHeaderToolsEnum = HomeHeaderToolsEnum.COUPON
            }
            itemsList.add(item)
        }

        //若header項目皆未選取，預設選取第一個header項目
        val isPreviousItems = itemsList.filter { it.viewType == BasicInformationEnum.HEADER_ITEM.type }
        val isSelectedItems = isPreviousItems.filter { it.isSelected }
        // Index 1 is the first header item because index 0 is always the header-view row; the
        // isNotEmpty check covers an empty purpose array, where index 1 would not exist.
        if (isSelectedItems.isEmpty() && isPreviousItems.isNotEmpty()) itemsList[1].isSelected = true

        /*Set foot view item*/
        val travelPreferInterest = JsonObjectService.getJsonArray(json, "travelPreferInterest")
        val footViewModel = MemberTravelPreferDataModel().apply {
            this.viewType =  BasicInformationEnum.FOOT_VIEW.type
        }
        // The foot-view row is added even when travelPreferInterest is empty, so the list always
        // holds at least the two separator rows.
        itemsList.add(footViewModel)
        for (index in 0 until travelPreferInterest.length()) {
            val item = MemberTravelPreferDataModel()
            val _data = travelPreferInterest.getJSONObject(index)
            val jsonObjectService = JsonObjectService
            item.seqNo = jsonObjectService.getInt(_data, "seqNo")
            item.name = jsonObjectService.getString(_data, "name")
            item.url = jsonObjectService.getString(_data, "url")
            item.isSelected = jsonObjectService.getBool(_data, "isSelected")
            // The foot item type is set here explicitly, even though it matches the constructor
            // default, so every interest row is typed the same way as the header rows above.
            item.viewType = BasicInformationEnum.FOOT_ITEM_VIEW.type
            itemsList.add(item)
        }
        return itemsList
    }
}
