/*
 * Shows StartAndEndSelectSheetFragment in the fragment's childFragmentManager, tagged with its
 * class name. It passes isStart and the model current at launch under the keys mIsStart and
 * mOneClickSortingModel.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment

import androidx.core.os.bundleOf

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.DataModel.OneClickSortingModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.StartAndEndSelectSheetFragment.StartAndEndSelectSheetFragment

object StartAndEndSelectLauncher {
        fun launch(fragment: ItineraryOneClickSortingFragment, isStart: Boolean) {
            val model = fragment.viewModel.modelFlow.value
            // The chosen model replaces the whole modelFlow value, which the collector set up in
            // ObserverSetupRunnable then renders unless it equals the last model.
            val selectListener = { selectedModel: OneClickSortingModel -> fragment.viewModel.modelFlow.value = selectedModel }
            StartAndEndSelectSheetFragment().apply {
                onSelectListener = selectListener
                arguments = bundleOf(
                    "mIsStart" to isStart,
                    "mOneClickSortingModel" to model
                )
            }.show(fragment.childFragmentManager, StartAndEndSelectSheetFragment::class.java.name)
        }
}
