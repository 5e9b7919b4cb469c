package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.CategoriesSettingFragment.CategoryAdapter

import com.dalvoza.chicTrip.UI.Main.ExploreFragment.CategoriesSettingFragment.DataMode.MyClassificationDataModel

/**
 * A tap on a category of the older category settings: its position, the category, and whether it
 * sits in the member's own list (true) or the recommended one.
 */
interface CategoryClickListener {
    fun onClickCategory(position: Int, classification: MyClassificationDataModel, isMy: Boolean)
}
