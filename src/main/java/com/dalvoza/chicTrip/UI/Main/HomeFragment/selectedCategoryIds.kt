package com.dalvoza.chicTrip.UI.Main.HomeFragment

import com.dalvoza.chicTrip.UI.Main.HomeFragment.DataModel.HomeECProductConfigObject

// Collects the ids of all selected items of every category into categoryIdList
internal fun selectedCategoryIds(config: HomeECProductConfigObject, categoryIdList: MutableList<String>) =
    categoryIdList.addAll(
        config.categories.flatMap { level1 ->
            level1.items
                .filter { it.isSelected }
                .map { it.id }
        }.toMutableList()
    )
