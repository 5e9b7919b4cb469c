/*
 * Keeps home-screen state beyond the fragment: the category list with its focus flags, LiveData
 * for categories and results, a first-load flag and the default nearby-search parameters.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import androidx.lifecycle.MutableLiveData
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.CategoriesSettingFragment.DataMode.MyClassificationDataModel
import poifilter.PoiSearchParams

// viewModel 的優勢是當設定完可以在活動狀態改變時，它所設定的資料能夠保留
class HomeViewModel : BaseViewModel() {
    val categories: ArrayList<MyClassificationDataModel> = ArrayList()

    val categoriesLiveData = MutableLiveData<ArrayList<MyClassificationDataModel>>()

    val resultLiveData = MutableLiveData<Any>()

    /**
     * 是否為第一次載入
     */
    var isFirstLoad: Boolean = true

    /**
     * 類別項目Id 預設是一個空值
     */
    var focusedCategoryId: String = ""

    /**
     * 找附近的預設篩選條件
     */
    val nearbyFilter = PoiSearchParams().apply {
        title = "找附近"
        displayModeType = PoiDisPlayModeType.POI.type
    }

    /**
     * Returns the id of the first category flagged isFocus, or an empty string when none is.
     */
    fun findFocusedCategoryId(): String {
        for (model in this.categories) {
            if (model.isFocus) {
                return model.categoryId
            }
        }
        return ""
    }

    /**
     * Clears every focus flag, then flags each category whose id matches and records its id; with
     * no match all flags end up false but focusedCategoryId keeps its previous value.
     */
    fun setFocusedCategory(id: String) {
        this.categories.forEach { myClassificationDataModel ->
            // 先全部清成false，
            myClassificationDataModel.isFocus = false

            // 符合的類別設為焦點
            if (id == myClassificationDataModel.categoryId) {
                myClassificationDataModel.isFocus = true
                this.focusedCategoryId = myClassificationDataModel.categoryId
            }
        }
    }
}
