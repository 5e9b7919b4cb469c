/*
 * Switches which best-sort plan is selected and republishes the view model's result state so
 * observers redraw. Work runs on the main dispatcher in the fragment's lifecycle scope. Picking
 * the plan that is already selected changes nothing. Otherwise every plan's isSelected flag is
 * rewritten in place on the list held by the current state, and a copy of that state carrying the
 * same fields and a fresh edit time replaces it.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.PageAdatper.SubFragments

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.DataModel.OneClickSortingGenerateResultBestSortResultModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Sort model selected handler — updates isSelected flags and publishes a refreshed result state
class SortModelSelectedHandler(
    private val fragment: OneClickSortingResultFragment,
) : (OneClickSortingGenerateResultBestSortResultModel) -> Unit {

    override fun invoke(sortModel: OneClickSortingGenerateResultBestSortResultModel) {
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            val oneClickSortingGenerateResultModel =
                fragment.mViewModel.resultState.value

            val bestSortResultList = oneClickSortingGenerateResultModel.bestSortResultList

            val isCurrentSelectedPlan = sortModel.resultType == bestSortResultList
                .firstOrNull { it.isSelected }
                ?.resultType

            // Example: A selected, B tapped; B's type differs from A's, so the update proceeds.
            // Tapping A again stops here.
            if (isCurrentSelectedPlan) return@launch

            for (i in bestSortResultList) {
                // Exactly the plans sharing the tapped resultType end up selected; with unique
                // types, A becomes false and B true.
                i.isSelected = (i.resultType == sortModel.resultType)
            }

            fragment.mViewModel.resultState.value =
                fragment.mViewModel.resultState.value.copy().apply {
                    travelScheduleId = oneClickSortingGenerateResultModel.travelScheduleId
                    day = oneClickSortingGenerateResultModel.day
                    notice = oneClickSortingGenerateResultModel.notice
                    travelScheduleUpdateTime =
                        oneClickSortingGenerateResultModel.travelScheduleUpdateTime
                    this.bestSortResultList = bestSortResultList
                    originPlan = oneClickSortingGenerateResultModel.originPlan
                    // The current time makes the published model differ from the previous one in
                    // at least this field.
                    editTimestamp = System.currentTimeMillis()
                }

        }
    }
}
