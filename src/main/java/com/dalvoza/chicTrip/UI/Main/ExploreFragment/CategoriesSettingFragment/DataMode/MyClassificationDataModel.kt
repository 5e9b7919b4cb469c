/*
 * A serializable category model in which every field has a default, plus a parser that turns a
 * JSON array into a list of these models. Each element of the array becomes one model. Its order
 * is its index in the array, only the first element is focused, and all parsed models are marked
 * as favourites.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.CategoriesSettingFragment.DataMode

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import java.io.Serializable
import org.json.JSONArray

data class MyClassificationDataModel(
  var categoryId: String = "",
  var categoryName: String = "",
  var categoryType: String = "",
  var categoryIconKey: String = "",
  var order: Int = 0,
  var isSystem: Boolean = false,
  var isFocus: Boolean = false,
  var isMyFavourite: Boolean = false,
  var isMemberNotRemove: Boolean = false
  ): Serializable {

  /**
   * The receiver's own fields are never read, so any instance, even a default one, can parse the
   * array. An empty array returns an empty list.
   */
  fun setJsonToModel(jsonArray: JSONArray): ArrayList<MyClassificationDataModel> {
    val result = ArrayList<MyClassificationDataModel>()

    for (i in 0 until jsonArray.length()) {
      // getJSONObject throws JSONException if an element is not a JSON object, and that ends the
      // whole parse.
      val id = JsonObjectService.getString(jsonArray.getJSONObject(i), "id")
      val name = JsonObjectService.getString(jsonArray.getJSONObject(i), "name")
      val type = JsonObjectService.getString(jsonArray.getJSONObject(i), "type")
      val isSystem = JsonObjectService.getBool(jsonArray.getJSONObject(i), "isSystem")

      val icon = JsonObjectService.getString(jsonArray.getJSONObject(i), "icon")
      val isMemberNotRemove = JsonObjectService.getBool(jsonArray.getJSONObject(i), "isMemberNotRemove")
      // The first category starts focused
      val isFocus = i == 0

      val myClassificationDataModel = MyClassificationDataModel()

      myClassificationDataModel.categoryId = id
      myClassificationDataModel.categoryName = name
      myClassificationDataModel.categoryType = type
      myClassificationDataModel.categoryIconKey = icon
      // Order follows the array position, so the third element gets order 2.
      myClassificationDataModel.order = i
      myClassificationDataModel.isSystem = isSystem
      myClassificationDataModel.isFocus = isFocus
      // Every parsed category is set as a favourite, whatever the JSON holds.
      myClassificationDataModel.isMyFavourite = true
      myClassificationDataModel.isMemberNotRemove = isMemberNotRemove

      result.add(myClassificationDataModel)
    }

    return result
  }
}
