package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment

internal class SummaryRefreshHandler(
    private val fragment: CommentDetailDialogFragment
) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        // Clears the list state before requesting the summary and the user's own comment again.
        fragment.viewModel.reset()
        fragment.viewModel.run {
            callGetSummaryAndMyPoiCommentAPI()
        }
        fragment.binding.appBarLayout.setExpanded(true, false)
    }
}
