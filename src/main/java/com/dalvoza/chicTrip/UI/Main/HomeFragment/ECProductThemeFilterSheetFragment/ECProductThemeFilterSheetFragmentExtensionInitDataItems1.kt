/*
 * Turns the fragment arguments into a fresh category list. The argument is used only when it is an
 * ArrayList whose elements are all HomeECProductCategory; otherwise the result is empty.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductThemeFilterSheetFragment

import com.dalvoza.chicTrip.UI.Main.HomeFragment.DataModel.HomeECProductCategory
import com.dalvoza.chicTrip.UI.Main.HomeFragment.DataModel.HomeECProductCategoryItem
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

/**
 * 從 Bundle 中載入原始分類資料，並建立副本以避免狀態直接修改。
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
internal fun loadCategories(fragment: ECProductThemeFilterSheetFragment): List<HomeECProductCategory> {

    val source: List<HomeECProductCategory> = FunctionService.run {
        // 從 fragment Bundle 中取出名為 "mFilterOptions" 的參數
        // 如果有值，且型別是 ArrayList<HomeECProductCategory>，
        // 就將它轉型為列表
        fragment.requireArguments()
            .let {
                // requireArguments throws when the fragment has no Bundle. An empty ArrayList
                // passes the element check and yields an empty list, while a list holding a single
                // String fails it and yields null.
                if (
                    it.containsKey("mFilterOptions") &&
                    it["mFilterOptions"] is ArrayList<*> &&
                    (it["mFilterOptions"] as ArrayList<*>).all { v -> v is HomeECProductCategory }
                ) {
                    // The element check above is what backs this unchecked generic cast at run
                    // time.
                    it["mFilterOptions"] as ArrayList<HomeECProductCategory>
                } else {
                    null
                }
            }
    }.orEmpty() // 若結果為 null，則使用空列表

    // 建立深複製列表，確保 UI 狀態與資料原始來源解耦
    return source.map { category ->
        // 為每個篩選分類建立全新的實例
        HomeECProductCategory().also { newCat ->
            // 複製分類名稱
            newCat.name = category.name

            // 為每個選項（HomeECProductCategoryItem）建立新的實例
            // 並保留其識別資訊（id、name）
            newCat.list = category.list.map { item ->
                HomeECProductCategoryItem().also {
                    // Only id, name and isSelected are set on each new item; any other field keeps
                    // whatever the no-argument constructor gives it.
                    it.id = item.id
                    it.name = item.name

                    // 複製選取狀態
                    it.isSelected = item.isSelected
                }
            }.toMutableList()

            // 複製「全選」旗標
            newCat.isAllSelected = category.isAllSelected

            // 複製展開狀態
            newCat.isExpand = category.isExpand
        }
    }
}
