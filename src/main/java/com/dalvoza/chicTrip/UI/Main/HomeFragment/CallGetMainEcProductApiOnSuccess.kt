/*
 * Applies one successful page of the home EC product response on the IO dispatcher. The category
 * menu is built from "categoryMenu" only while the current config has no menu, so later pages
 * leave the existing menu alone. Whether "nextPage" is non-zero is emitted to readyFlag, and the
 * page's products are appended after the ones already cached. A GET_MAIN_EC_PRODUCT success
 * message is sent only after all of that completes.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import com.dalvoza.chicTrip.BaseUnit.DataModel.EC.ECProductObject
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.Main.HomeFragment.DataModel.HomeECProductCategory
import com.dalvoza.chicTrip.UI.Main.HomeFragment.DataModel.HomeECProductCategoryItem
import com.dalvoza.chicTrip.UI.Main.HomeFragment.DataModel.HomeECProductConfigObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun HomeFragmentViewModel.callGetMainEcProductApiOnSuccess(
    apiResponse: JSONObject
){
    withContext(Dispatchers.IO){
        val jsonObject = JsonObjectService.getJsonObject(apiResponse, "data")
        val categoryMenuArray = JsonObjectService.getJsonArray(jsonObject, "categoryMenu")
        // set menu
        if(this@callGetMainEcProductApiOnSuccess.ecProductConfig.value.categoryMenu.isEmpty() && categoryMenuArray.length() > 0){
            this@callGetMainEcProductApiOnSuccess.ecProductConfig.value =
                HomeECProductConfigObject().apply {
                    this.categorySelectedCount = JsonObjectService.getInt(jsonObject, "categorySelectedCount")
                    // The range runs 1..length and indexes with index - 1, so an empty array maps
                    // to an empty list rather than failing.
                    this.categoryMenu = JsonObjectService.getJsonArray(jsonObject, "categoryMenu").let { jsonArray ->
                        (1..jsonArray.length()).map { index ->
                            val jsonObjectIn = jsonArray.getJSONObject(index - 1)
                            val name = JsonObjectService.getString(jsonObjectIn, "name")
                            val list = JsonObjectService.getJsonArray(jsonObjectIn, "list").let { jsonArrayIn ->
                                (1..jsonArrayIn.length()).map { indexIn ->
                                    jsonArrayIn.getJSONObject(indexIn - 1).let { jsonObjectInIn ->
                                        HomeECProductCategoryItem().apply {
                                            this.id = JsonObjectService.getString(jsonObjectInIn, "id")
                                            this.name = JsonObjectService.getString(jsonObjectInIn, "name")
                                            this.isSelected = JsonObjectService.getBool(jsonObjectInIn, "isSelected")
                                        }
                                    }
                                }
                            }.let {
                                val selectedCategory = it.filter { item -> item.isSelected }
                                var allSelected: Boolean
                                // A category counts as all selected when every item is selected,
                                // e.g. 3 items with 2 selected gives false; an empty list gives 0
                                // == 0, so true.
                                if(selectedCategory.size == it.size){
                                    allSelected = true
                                }else{
                                    allSelected = false
                                }
                                HomeECProductCategory().apply {
                                    this.name = name
                                    this.list = it
                                    this.isAllSelected = allSelected
                                }
                            }
                            // The built category is the value of this map step, one per menu
                            // entry.
                            list
                        }
                    }
                }
        }//set menu

        //有無下頁
        AdPopupWindowUtils.emitBoolean(
            JsonObjectService.getInt(jsonObject, "nextPage") != 0,
            this@callGetMainEcProductApiOnSuccess.readyFlag,
            null
        )

        //put cached list
        val productsArray = JsonObjectService.getJsonArray(jsonObject, "products")
        val productList = ECProductObject().handleJsonArrayToObjectArray(jsonArray = productsArray)
        val getCachedList = ArrayList<ECProductObject>()
        // Earlier pages come first; filterIsInstance drops any cached entries that are not
        // ECProductObject, so only products survive into the new list.
        getCachedList.addAll(this@callGetMainEcProductApiOnSuccess.cachedList.value.filterIsInstance<ECProductObject>())
        getCachedList.addAll(productList)
        // A new list replaces the old value instead of being mutated in place.
        this@callGetMainEcProductApiOnSuccess.cachedList.value = getCachedList
    }
    // Sent on the caller's context after withContext returns, so it follows the menu, flag and
    // cache updates.
    this@callGetMainEcProductApiOnSuccess._ApiMessageModel.onNext(
        ApiMessageModel("GET_MAIN_EC_PRODUCT", true, "")
    )
}
