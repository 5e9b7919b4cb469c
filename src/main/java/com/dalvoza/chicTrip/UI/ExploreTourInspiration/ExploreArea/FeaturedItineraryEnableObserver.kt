package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea

/**
 * Observer for featured itinerary enable states
 * The view is enabled only at position 0 while the last progress value is 100
 */
internal class FeaturedItineraryEnableObserver(private val fragment: ExploreAreaDialogFragment) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        val isEnable: Boolean = position == 0
        // With no featured value yet, progress counts as 100, so only the position decides.
        val progressState: Double = fragment.viewModel.featuredLiveData.value?.peekContent() ?: 100.0
        // Refresh stays disabled whenever progress is anything but exactly 100.0.
        fragment.binding.refreshLayout.isEnabled = if (progressState != 100.0) false else isEnable
    }
}
