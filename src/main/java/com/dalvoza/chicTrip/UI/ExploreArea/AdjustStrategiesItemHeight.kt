package com.dalvoza.chicTrip.UI.ExploreArea

import android.widget.LinearLayout

/** Sets the item view height to the screen height plus its header height. */
internal fun adjustStrategiesItemHeight(fragment: ExploreAreaDialogFragment) {
    with(fragment.mBinding.strategiesItineraryItemView.layoutParams as LinearLayout.LayoutParams) {
        // Example: heightPixels 2000 plus header height 150 gives 2150; header height reads 0
        // before layout.
        height = fragment.requireContext().resources.displayMetrics.heightPixels + fragment.mBinding.strategiesItineraryItemView.viewBinding.headerView.height
        fragment.mBinding.strategiesItineraryItemView.layoutParams = this
    }
}
