package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import androidx.core.content.ContextCompat
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

internal suspend fun ExpertItineraryDetailFragment.setPublishTimeTextView() {
    // A missing overview gives 0, which formats as the epoch date.
    val publishTime = viewModel.overviewFlow.value.overview?.publishTime ?: 0L
    val usedCount = viewModel.overviewFlow.value.overview?.usedCount ?: 0
    var text =
        ContextCompat.getString(requireContext(), R.string.Expert_Itinerary_Detail_Content_Format_3)
    // Publish time is stored in seconds
    val time = FunctionService.timeStampToDateWhichDayString(
        publishTime * 1000,
        "yyyy/MM/dd"
    )
    val views = FunctionService.countViews(usedCount)
    // The resource uses the literal tokens %i and %y, not format specifiers.
    text = text.replace("%i", time)
        .replace("%y", views)
    // This suspend function may run off the main thread.
    requireActivity().runOnUiThread {
        mBinding.dateText.text = text
    }
}
