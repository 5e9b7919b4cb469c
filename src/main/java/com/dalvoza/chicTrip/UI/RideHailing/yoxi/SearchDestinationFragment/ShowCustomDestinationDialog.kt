/*
 * Opens the custom destination dialog for the current view type, after first taking focus off the
 * search box.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment

import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.MultiCallbackAdapter
import com.dalvoza.chicTrip.UI.RideHailing.destination.CustomDestinationFragment.CustomDestinationFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun SearchDestinationFragment.showCustomDestinationDialog() {
    withContext(Dispatchers.Main) {
        binding.searchView.clearFocus()
        // Clearing focus and the 250 ms wait both run on the main thread, before the dialog is
        // shown.
        delay(250)
    }
    (requireActivity() as BaseActivity).showDialogFragment(
        (CustomDestinationFragment()).apply {
            // The dialog gets the view type under the key mViewTypeEnum, and a callback that wraps
            // this fragment with the argument 2.
            arguments = bundleOf(Pair("mViewTypeEnum", viewType))
            callback = MultiCallbackAdapter(this@showCustomDestinationDialog, 2)
        },
        4100
    )
}
