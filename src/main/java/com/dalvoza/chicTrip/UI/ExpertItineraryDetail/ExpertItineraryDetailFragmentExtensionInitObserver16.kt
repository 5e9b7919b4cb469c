package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

internal suspend fun ExpertItineraryDetailFragment.initObserver16(originalScrollY:Float){
    // Title, personal image and divider take one alpha, so they fade together.
    binding.detailBar.setTitleTextViewAlpha(originalScrollY)
    binding.detailBar.setPersonalImageViewAlpha(originalScrollY)
    binding.detailBar.setDividerAlpha(originalScrollY)
}
