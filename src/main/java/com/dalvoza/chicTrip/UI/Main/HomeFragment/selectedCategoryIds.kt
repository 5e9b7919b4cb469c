package com.dalvoza.chicTrip.UI.Main.HomeFragment

import com.dalvoza.chicTrip.UI.Main.HomeFragment.DataModel.HomeECProductConfigObject

// Collects the ids of all selected items of every category into categoryIdList
internal fun selectedCategoryIds(config: HomeECProductConfigObject, categoryIdList: MutableList<String>) =
    categoryIdList.addAll(
        config.categoryMenu.flatMap { level1 ->
            level1.list
                .filter { it.isSelected }
                .map { it.id }
        }.toMutableList()
    )
