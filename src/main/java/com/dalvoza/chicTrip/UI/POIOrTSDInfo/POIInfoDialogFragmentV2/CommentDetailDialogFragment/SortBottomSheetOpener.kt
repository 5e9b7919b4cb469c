/*
 * A callable that opens the sort bottom sheet. It passes the current sort type under the
 * "sort_type" argument and routes the user's choice back through SortTypeSelectedHandler for the
 * same fragment.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment

import androidx.core.os.bundleOf

internal class SortBottomSheetOpener(
    private val fragment: CommentDetailDialogFragment
) : () -> Unit {
    override fun invoke() {
        CommentSortBottomSheetFragment().apply {
            arguments = bundleOf(
                "sort_type" to fragment.viewModel.sortTypeState.value
            )
            onSortSelected = SortTypeSelectedHandler(fragment)

        }.show(fragment.childFragmentManager, CommentSortBottomSheetFragment::class.java.name)
    }
}
