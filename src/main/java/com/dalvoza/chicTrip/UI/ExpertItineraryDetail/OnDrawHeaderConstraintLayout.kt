package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.ExpertItineraryObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun ExpertItineraryDetailFragment.onDrawHeaderConstraintLayout() {
    val itinerary = viewModel.overviewFlow.value as ExpertItineraryObject
    val itineraryName = itinerary.overview?.name ?: ""
    mBinding.titleText.text = itineraryName
    // This function does not wait for the publish time to be set.
    lifecycleScope.launch(Dispatchers.IO) {
        setPublishTimeTextView()
    }
    // ExpertItineraryDetailTask(this, 1) stretched a revisionView between two anchor views; this
    // screen's layout has none of the three (the task is another version's), so nothing is posted.
}
