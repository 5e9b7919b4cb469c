/*
 * Receives the product-search API callbacks and turns each one into an ApiMessageModel pushed onto
 * the ViewModel's message subject. On success, it also appends the parsed page to the product
 * list. The same class also serves as an Rx predicate, so fragmentBase must be the ViewModel when
 * used as a listener and the fragment when used as a predicate. Otherwise the casts throw.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductFilterFragment

import androidx.lifecycle.viewModelScope
import com.dalvoza.chicTrip.BaseUnit.DataModel.EC.ECProductObject
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.OnApiListener
import io.reactivex.rxjava3.functions.Predicate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class ECProductSearchApiListener(
    private val fragmentBase:Any
) : OnApiListener<JSONObject>, Predicate<Any>{
    override fun onApiError(data: JSONObject, message: String, type: Int) {
        ((fragmentBase as ECProductFilterFragmentViewModel)._ApiMessageModel).onNext(
            ApiMessageModel(
                apiType = ApiUrlData.GET_EC_PRODUCT_BY_SEARCH,
                isSuccess = false,
                errorMessage = message,
                errorCode = type,
                responseData = data.toString()
            )
        )
    }

    override fun onApiSuccess(data: JSONObject, type: Int) {
        fragmentBase as ECProductFilterFragmentViewModel
        fragmentBase.viewModelScope.launch {
            // The success message is sent only after this IO block finishes, so observers of it
            // already see the updated hasNextPage and products.
            withContext(Dispatchers.IO){
                val dataJsonObA = JsonObjectService.getJsonObject(data,"data")
                //取得是否有下一頁
                JsonObjectService.getInt(dataJsonObA,"nextPage").apply {
                    // Only a nextPage of 0 ends paging; any other value, such as 3, leaves
                    // hasNextPage true.
                    fragmentBase.hasNextPage.emit(this != 0)
                }
                //取得清單內容
                val dataJsonO = JsonObjectService.getJsonArray(dataJsonObA,"products")
                val objs = ECProductObject().handleJsonArrayToObjectArray(dataJsonO)
                // Builds a new list of old plus parsed items, for example 20 existing and 10
                // parsed gives 30. If nothing is parsed, the new list equals the old one and the
                // StateFlow does not emit.
                val newList = mutableListOf<ECProductObject>().apply { addAll(fragmentBase.products.value + objs) }
                fragmentBase.products.emit(newList)

            }
            (fragmentBase._ApiMessageModel).onNext(ApiMessageModel(apiType = ApiUrlData.GET_EC_PRODUCT_BY_SEARCH, isSuccess = true, errorMessage = ""))
        }
    }

    override fun onHttpError(message: String, type: Int) {
        ((fragmentBase as ECProductFilterFragmentViewModel)._ApiMessageModel).onNext(ApiMessageModel(apiType = ApiUrlData.GET_EC_PRODUCT_BY_SEARCH, isSuccess = false, errorMessage = message, errorCode = type))
    }

    override fun test(t: Any): Boolean {
        t as ApiMessageModel
        // The message's content is ignored; the result depends only on whether the fragment is
        // currently added.
        return (fragmentBase as ECProductFilterFragment).isAdded
    }
}
