/*
 * Shows or hides the search-again button. Its top margin is zero while the category tabs are
 * visible, otherwise the dimen_default_80 size.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.dalvoza.chicTrip.R

internal suspend fun ExploreFragment.initObserver43(it: Boolean) {
    mBinding.categoryRecyclerView.let { tabsView ->
        val margin =
            if (tabsView.visibility == View.VISIBLE) 0
            else requireContext().resources.getDimensionPixelSize(R.dimen.dimen_default_80)
        // The margin is set before the visibility changes, so the button appears already in place.
        mBinding.searchAgainButton.updateLayoutParams<ConstraintLayout.LayoutParams> { topMargin = margin }
    }
    mBinding.searchAgainButton.visibility = if (!it) View.GONE else View.VISIBLE
}
