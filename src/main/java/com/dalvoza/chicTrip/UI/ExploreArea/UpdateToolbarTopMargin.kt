package com.dalvoza.chicTrip.UI.ExploreArea

import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ExploreAreaDialogFragment.updateToolbarTopMargin() {

    // The title is collapsed first; the 250 ms wait lets the toolbar settle before its bottom is
    // read.
    applyTitleCollapse(100.0)

    withContext(Dispatchers.IO) { waitForToolbarDelay() }

    // Place the header below the toolbar once its layout has settled
    mBinding.headerView.updateLayoutParams<FrameLayout.LayoutParams> {
        topMargin = mBinding.toolbar.bottom
    }

}
