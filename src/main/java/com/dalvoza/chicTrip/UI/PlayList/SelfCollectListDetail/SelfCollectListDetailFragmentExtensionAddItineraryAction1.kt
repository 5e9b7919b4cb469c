/*
 * Callback that clears the view model's selection, but only while favoriteState holds true;
 * otherwise it does nothing.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

internal class SelfCollectListDetailFragmentExtensionAddItineraryAction1(
    private val fragment: SelfCollectListDetailFragment
) : () -> Unit {
    override fun invoke() {
        if (fragment.viewModel.favoriteState.value as Boolean) {
            fragment.viewModel.resetSelectedState()
        }
    }
}
