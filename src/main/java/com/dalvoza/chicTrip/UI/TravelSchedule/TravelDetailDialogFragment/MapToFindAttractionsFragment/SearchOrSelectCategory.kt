/*
 * Pauses 500 ms off the main thread and then shows a wait dialog. It next reads the view model's
 * search text, treating a missing value as empty. With text, it runs a POI search. Without text,
 * it selects the first category tab whose name differs from the "all" label.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment

import com.google.android.material.tabs.b_2
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment.DataModel.MyClassificationDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun MapToFindAttractionsFragment.searchOrSelectCategory() {
    withContext(Dispatchers.IO) {
        delay(500)
    }
    showWaitDialog()
    val text = travelDetailViewModel?.searchText() ?: ""
    if (text.isEmpty()) {
        for (tab in (cachedPois as ArrayList<b_2>)) {
            val category = (tab.a as MyClassificationDataModel)
            if (category.categoryName != getString(R.string.my_classification_all)) {
                travelDetailViewModel?.selectCategory(category.categoryId)
                binding.tabCategories.m(tab, true)
                // Only the first matching tab is selected; if every tab is the "all" category,
                // nothing is selected.
                break
            }
        }
    } else {
        searchPoi()
    }
}
