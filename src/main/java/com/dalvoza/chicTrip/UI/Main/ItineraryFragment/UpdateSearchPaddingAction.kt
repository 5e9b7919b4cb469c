/*
 * Sizes the bottom padding of the scroll content and the search results list to the selection
 * bar's height, so the bar does not cover the last items. Heights are read in the calling
 * coroutine's context. The padding is then set on the UI thread.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment

internal class UpdateSearchPaddingAction(
    private val fragment: ItineraryFragment
) {
    suspend fun run() {
        val buttonViewHeight = fragment.mBinding.searchLocationOperate.getButtonViewHeight()
        val dividerViewHeight = fragment.mBinding.searchLocationOperate.getDividerViewHeight()
        val recyclerViewHeight = fragment.mBinding.searchLocationOperate.getRecyclerViewHeight()
        // The selected list and its divider only take space when something is selected
        val bottomPadding = if (fragment.viewModel.selectedLocations.isNotEmpty()) {
            // With button 48, list 120 and divider 1, padding is 169 when something is selected
            // and 48 when nothing is.
            buttonViewHeight + recyclerViewHeight + dividerViewHeight
        } else {
            buttonViewHeight
        }
        fragment.requireActivity().runOnUiThread {
            applyBottomPadding(fragment, bottomPadding)
        }
    }

    companion object {
        /**
         * Only the bottom padding changes; left, top and right are kept, and both views get the
         * same value.
         */
        fun applyBottomPadding(fragment: ItineraryFragment, bottomPadding: Int) {
            fragment.mBinding.nestedScrollView.setPadding(fragment.mBinding.nestedScrollView.paddingLeft, fragment.mBinding.nestedScrollView.paddingTop, fragment.mBinding.nestedScrollView.paddingRight, bottomPadding)
            fragment.mBinding.searchLocationRecyclerView.setPadding(fragment.mBinding.searchLocationRecyclerView.paddingLeft, fragment.mBinding.searchLocationRecyclerView.paddingTop, fragment.mBinding.searchLocationRecyclerView.paddingRight, bottomPadding)
        }

    }
}
