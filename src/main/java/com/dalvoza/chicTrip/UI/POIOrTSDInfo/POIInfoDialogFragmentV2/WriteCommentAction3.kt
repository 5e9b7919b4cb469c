/*
 * Callback that takes whether a comment was published and runs the fragment's follow-up refresh
 * inside a coroutine.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class WriteCommentActionPublish(val above: POIInfoDialogFragmentV2) :
    (Boolean) -> Unit { override fun invoke(isCommentPublished: Boolean) {
    // The view lifecycle scope cancels this work once the fragment's view is destroyed.
    above.viewLifecycleOwner.lifecycleScope.launch {
        above.writeCommentActionPublish(
            isCommentPublished
        )
    }
} }
