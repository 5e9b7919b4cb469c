package com.dalvoza.chicTrip.UI.Main.ItineraryFragment

internal class TourSearchLocationCollectAction(
    private val fragment: ItineraryFragment
) {
    suspend fun run() {
        fragment.viewModel.searchLocationsFlow.collect {
            // Each result closes any wait dialog before the list and keywords are redrawn.
            fragment.waitDialogFragment?.dismiss()
            initExpertSearchLocationItemView(fragment, fragment.mBinding.selectedLocationOperateView, it.item)
            fragment.setSearchKeywordLocations(it)
        }
    }
}
