package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.ExpertItineraryObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun ExpertItineraryDetailFragment.onDrawHeaderConstraintLayout() {
    val itinerary = viewModel.expertItineraryFlow.value as ExpertItineraryObject
    val itineraryName = itinerary.overview?.name ?: ""
    mBinding.titleText.text = itineraryName
    // This function does not wait for the publish time to be set.
    lifecycleScope.launch(Dispatchers.IO) {
        setPublishTimeTextView()
    }
    // The 100 ms pause only delays posting the task; it does not wait for that job.
    withContext(Dispatchers.IO) { delay(100) }
    mBinding.dateText.post(ExpertItineraryDetailTask(this, 1))
}
