package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductThemeFilterSheetFragment

import com.dalvoza.chicTrip.UI.Main.HomeFragment.DataModel.HomeECProductCategory

/**
 * 檢查 Fragment 是否仍附著於畫面。
 *
 * @param categories 目前的分類列表（不影響判斷結果）。
 * @return Fragment 是否已 Added。
 */
/**
 * isAdded is false both before attachment and after removal, so both cases return false.
 */
internal fun checkAdded(fragment: ECProductThemeFilterSheetFragment, categories: List<HomeECProductCategory>): Boolean {
    return fragment.isAdded
}
