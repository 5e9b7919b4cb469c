/*
 * Callback that clears the view model's selected state, without any condition, each time it is
 * invoked.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

internal class SelfCollectListDetailFragmentExtensionHandleAddToEventAddToTravelSchedule1(
    private val fragment: SelfCollectListDetailFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.resetSelectedState()
    }
}
