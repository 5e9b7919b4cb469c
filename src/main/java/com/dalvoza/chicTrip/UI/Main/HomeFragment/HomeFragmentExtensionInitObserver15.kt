package com.dalvoza.chicTrip.UI.Main.HomeFragment

import com.dalvoza.chicTrip.UI.Main.HomeFragment.FilterSheetFragment.DataModel.ClassificationInfoObject

// Lets classification lists through only while the fragment is added
internal suspend fun HomeFragment.homeFragmentExtensionInitObserver15(
    list: List<ClassificationInfoObject>
): Boolean =
    isAdded
