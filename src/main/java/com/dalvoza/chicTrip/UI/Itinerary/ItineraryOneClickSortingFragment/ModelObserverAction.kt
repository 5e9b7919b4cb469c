/*
 * Starts an UpdateAdaptersAction for each model in the fragment's lifecycle scope.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.DataModel.OneClickSortingModel
import kotlinx.coroutines.launch

/**
 * 模型資料流的消費端：觸發 Adapter 更新
 */
internal class ModelObserverAction(
    private val fragment: ItineraryOneClickSortingFragment
) {
    suspend operator fun invoke(model: OneClickSortingModel) {
        // Launching returns at once, so the caller does not wait out the update's delay.
        fragment.lifecycleScope.launch {
            UpdateAdaptersAction(fragment, model).invoke()
        }
    }
}
