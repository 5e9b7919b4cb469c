/*
 * Pushes one generated result model into the fragment's concatenated list. It first fades out any
 * notice bubbles, then posts the update onto the list view's message queue, so the adapters change
 * on the UI thread. The header adapter gets the whole model as a single row. The item adapter gets
 * either the original plan's stops or the currently selected best plan's stops, chosen by the
 * "mIsOriginPlan" argument. If the concat adapter holds no adapter of a given type, that part is
 * skipped.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.PageAdatper.SubFragments

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.DataModel.OneClickSortingGenerateResultModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.PageAdatper.SubFragments.Adapter.OneClickSortingResultHeaderAdapter.OneClickSortingResultHeaderAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.PageAdatper.SubFragments.Adapter.OneClickSortingResultItemAdapter.OneClickSortingResultItemAdapter

// Result-list updater — pushes header and items into both inner adapters
class ResultListUpdater(private val fragment: OneClickSortingResultFragment) :
    suspend (OneClickSortingGenerateResultModel) -> Unit {

    override suspend fun invoke(model: OneClickSortingGenerateResultModel) {
        fragment.fadeOutNoticeMessages()
        fragment.mBinding.primaryList.post {

            // ─── 更新 Header ───
            fragment.mConcatAdapter.adapters
                .filterIsInstance<OneClickSortingResultHeaderAdapter>()
                .firstOrNull()
                ?.submitList(listOf(model))

            // ─── 更新 Items ───
            fragment.mConcatAdapter.adapters
                .filterIsInstance<OneClickSortingResultItemAdapter>()
                .firstOrNull()
                ?.submitList(
                    if (!fragment.requireArguments().getBoolean("mIsOriginPlan")) {
                        // Best-plan page: the stops of the first plan flagged isSelected, or an
                        // empty list when none is flagged.
                        model.bestSortResultList
                            .find { it.isSelected }
                            ?.bestSortResult
                            ?: mutableListOf()
                    } else {
                        // Original-plan page: the origin plan's stops, passed as a new mutable
                        // list.
                        model.originPlan.bestSortResult
                            .toMutableList()
                    }
                )
        }
    }
}
