/*
 * Submits comment text through the view model and refreshes the comment summary and list in a
 * coroutine tied to the fragment's view lifecycle.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoDialogFragmentV2Extension.triggerGetSummaryAndPoiCommentList

/**
 * 對評論按下「留下評論」
 */
class CommentTextSubmitAction constructor(
    private val fragment: POIInfoDialogFragmentV2,
) : (String) -> Unit {

    override fun invoke(text: String) {
        // This coroutine is cancelled when the fragment's view is destroyed, which stops the
        // refresh.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.triggerGetSummaryAndPoiCommentList()
        }

        fragment.viewModel.submitComment(text)
    }

}
