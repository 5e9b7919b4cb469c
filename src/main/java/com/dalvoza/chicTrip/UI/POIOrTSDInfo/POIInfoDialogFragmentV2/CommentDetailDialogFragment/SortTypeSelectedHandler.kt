package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.CommentDetailDialogFragment.DataModel.CommentSortTypeEnum

internal class SortTypeSelectedHandler(
    private val fragment: CommentDetailDialogFragment
) : (CommentSortTypeEnum) -> Unit {
    override fun invoke(sortType: CommentSortTypeEnum) {
        // update VM 的排序狀態
        fragment.viewModel.sortTypeState.value = sortType

        // reset 列表
        fragment.binding.recyclerView.scrollToPosition(0)
        // reset runs before the request, so the new sort type starts from a cleared list.
        fragment.viewModel.reset()

        if (fragment.viewModel.loadingState.value) {
            fragment.viewModel.run {
                callGetPoiCommentListAPI()
            }
        }
        // The analytics event gets the localized name, not the enum constant.
        val name = fragment.getString(sortType.displayNameId)
        fragment.mGABuilder
            .onPOIDetailCommentSort(name)
    }
}
