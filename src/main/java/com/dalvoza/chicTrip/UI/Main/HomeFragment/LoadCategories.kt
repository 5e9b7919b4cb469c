/*
 * Waits briefly and shows the wait dialog. If no category is selected it picks a default tab;
 * otherwise it hands off to the helper to show the category already chosen.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment.DataModel.MyClassificationDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun loadCategories(fragment: HomeFragment) {
    // The 500 ms pause runs on the IO dispatcher, before the wait dialog appears.
    withContext(Dispatchers.IO) {
        delay(500)
    }
    fragment.showWaitDialog()
    if (fragment.searchModel().selectedCategoryId().isEmpty()) {
        // Select the first tab whose category name differs from the given resource string
        for (viewHolder in fragment.categoryTabs) {
            // Every tab tag must be a MyClassificationDataModel; any other tag makes this cast
            // throw.
            val classData = viewHolder.tag as MyClassificationDataModel
            if (classData.categoryName != fragment.getString(R.string.no_categories)) {
                fragment.searchModel().setSelectedCategoryId(classData.categoryId)
                fragment.mBinding().categoryTabLayout.selectTab(viewHolder, true)
                break
            }
        }
    } else {
        HomeFragmentHelper.showDefaultCategory(fragment)
    }
}
