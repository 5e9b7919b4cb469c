/*
 * Collects the config's selected category ids on the IO dispatcher, then passes them to
 * exclusiveRecommendationView.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import com.dalvoza.chicTrip.UI.Main.HomeFragment.DataModel.HomeECProductConfigObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun HomeFragment.initObserver28(config: HomeECProductConfigObject) {
    val categoryIdList = mutableListOf<String>()
    withContext(Dispatchers.IO) {
        selectedCategoryIds(config, categoryIdList)
    }
    // This line runs only after withContext returns, so the list is fully filled by the time the
    // view gets it.
    binding.exclusiveRecommendationView.setCategoryIdList(categoryIdList)
}
